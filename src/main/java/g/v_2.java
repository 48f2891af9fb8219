package g;

import android.app.Activity;
import android.webkit.WebView;

import app.print.PrintingWebViewClient;

/**
 * Posted runnable whose kind picks the action; kind 2 loads the export's HTML (text) into a WebView
 * on the activity (target), whose client prints it on A4 once loaded.
 */
public final class v_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final String text;

    public v_2(Object target, int kind, String text) {
        this.target = target;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new AssertionError(kind);
        }
        WebView webView = new WebView((Activity) target);
        webView.setWebViewClient(new PrintingWebViewClient(false));
        webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }
}
