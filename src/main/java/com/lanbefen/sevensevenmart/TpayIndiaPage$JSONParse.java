/*
 * Loads the page named by TpayIndiaPage.setUrl into the activity's webView while a cancelable
 * progress dialog is shown. onPreExecute finds the view and shows the dialog, doInBackground
 * returns null, and onPostExecute configures and loads the WebView on the UI thread before
 * dismissing the dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

class TpayIndiaPage$JSONParse extends AsyncTask
{
    final TpayIndiaPage activity;
    private ProgressDialog pDialog;
    WebView webView;

    TpayIndiaPage$JSONParse(TpayIndiaPage activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Needs onPreExecute to have set webView first; the settings zoom out to fit the page width,
     * and a plain WebViewClient keeps link loads inside the view.
     */
    protected JSONObject configureWebView(String... params)
    {
        JSONParser jParser = new JSONParser();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(33554432);
        webView.setScrollbarFadingEnabled(false);
        webView.setInitialScale(1);
        webView.loadUrl(TpayIndiaPage.setUrl);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearFormData();
        webView.clearSslPreferences();
        webView.clearHistory();
        return null;
    }

    /**
     * pDialog is created in onPreExecute, so this may only run after it.
     */
    protected void dismissDialog(JSONObject json)
    {
        pDialog.dismiss();
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return null;
    }

    @Override
    protected void onPostExecute(Object result)
    {
        dismissDialog(configureWebView((String[])null));
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        webView = ((WebView)activity.findViewById(R.id.webView));
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Processing..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.setProgressStyle(0);
        pDialog.show();
    }
}
