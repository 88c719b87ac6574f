/*
 * A WebViewClient that keeps navigation inside the same WebView by loading each requested URL
 * itself and returning true.
 */
package com.lanbefen.sevensevenmart;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RechargeActivity$WebViewController extends WebViewClient
{
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    paramWebView.loadUrl(paramString);
    return true;
  }
}
