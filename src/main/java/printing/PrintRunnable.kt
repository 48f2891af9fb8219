package printing

import android.content.Context
import android.webkit.WebView
import app.print.PrintingWebViewClient

/**
 * Prints [html] from the UI thread: a WebView loads the page and its PrintingWebViewClient sends it
 * to the print service (A4) once loaded. [kind] is the shared runnable's case; only printing is here.
 */
class PrintRunnable(private val kind: Int, private val context: Context, private val html: String) : Runnable {
    override fun run() {
        val webView = WebView(context)
        webView.webViewClient = PrintingWebViewClient(false)
        webView.loadDataWithBaseURL(null, html, "text/HTML", "UTF-8", null)
    }
}
