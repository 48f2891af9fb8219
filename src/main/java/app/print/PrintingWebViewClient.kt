/*
 * Prints a web page once the WebView reports that it has finished loading. It builds print
 * attributes, asks the WebView for a print document adapter, and hands both to the system
 * PrintManager. The two branches differ only in the media size they choose.
 */
package app.print

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sends the loaded page to the system print service once it has finished loading,
 * on A6 paper when [a6Size] is set and on A4 otherwise.
 */
class PrintingWebViewClient(val a6Size: Boolean) : WebViewClient() {

    /**
     * Every call to this method starts a new print job. Both branches ask for 600x600 resolution
     * and no minimum margins, so only the paper size differs between them.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (a6Size) {
            // A6 size
            val attr = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A6)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()

            // The adapter renders whatever content the WebView holds at this moment, so printing
            // must wait until the page has finished loading.
            val printAdapter = view.createPrintDocumentAdapter("Write Diary")
            val jobName = "Write Diary"
            val printer =
                view.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // Passing attr makes A6 or A4 the starting setup shown in the system print dialog.
            printer.print(jobName, printAdapter, attr)
        } else {
            //A4 Size
            val attr = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()

            val printAdapter = view.createPrintDocumentAdapter("Write Diary")
            val jobName = "Write Diary"
            val printer =
                view.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            printer.print(jobName, printAdapter, attr)
        }
    }
}
