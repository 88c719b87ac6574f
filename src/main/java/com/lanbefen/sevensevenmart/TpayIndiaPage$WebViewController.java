/*
 * Keeps link navigation inside the WebView by loading each requested URL into the same view and
 * reporting it as handled.
 */
package com.lanbefen.sevensevenmart;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TpayIndiaPage$WebViewController extends WebViewClient
{
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urls)
    {
        view.loadUrl(urls);
        return true;
    }
}
