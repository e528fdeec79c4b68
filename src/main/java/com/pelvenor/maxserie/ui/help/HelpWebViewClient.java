/*
 * Keeps every link inside the WebView by loading each requested URL into the same view and
 * reporting it as handled.
 */
package com.pelvenor.maxserie.ui.help;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HelpWebViewClient extends WebViewClient {
    HelpWebViewClient() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
        if (view != null) {
            view.loadUrl(urlNewString);
        }
        return true;
    }
}
