/*
 * Loads the page at RechargeActivity.url into the activity's web view behind a progress dialog.
 * onPreExecute finds the view and shows the dialog, and doInBackground does nothing. onPostExecute
 * runs on the main thread, where a WebView may be touched; it configures and loads the page, then
 * dismisses the dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

class RechargeActivity$JSONParse extends AsyncTask
{
  private ProgressDialog progressDialog;
  final RechargeActivity activity;
  WebView webView;

  RechargeActivity$JSONParse(RechargeActivity paramRechargeActivity)
  {
    super();
    activity = paramRechargeActivity;
  }

  protected JSONObject loadPage(String[] paramArrayOfString)
  {
    JSONParser localJSONParser = new JSONParser();
    	webView.getSettings().setLoadWithOverviewMode(true);
    	webView.getSettings().setUseWideViewPort(true);
    	webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    	webView.setScrollbarFadingEnabled(false);
    	webView.setInitialScale(1);
    	// loadUrl only starts loading, so the dialog is dismissed once the request is issued, not
    	// when the page has finished.
    	webView.loadUrl(RechargeActivity.url);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearFormData();
        webView.clearSslPreferences();
        webView.clearHistory();
    return null;
  }

  protected void onPageLoaded(JSONObject paramJSONObject)
  {
    progressDialog.dismiss();
  }

  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    return null;
  }

  protected void onPostExecute(Object paramObject)
  {
    onPageLoaded(loadPage((String[])null));
  }

  protected void onPreExecute()
  {
    super.onPreExecute();
    // The layout must already be set, as onCreate does before executing this task, or findViewById
    // returns null.
    webView = ((WebView)activity.findViewById(R.id.web));
    this.progressDialog = new ProgressDialog(activity);
    this.progressDialog.setMessage("Processing..");
    this.progressDialog.setIndeterminate(false);
    this.progressDialog.setCancelable(true);
    this.progressDialog.setProgressStyle(0);
    this.progressDialog.show();
  }
}
