/*
 * Shows one bundled HTML asset in a WebView, chosen by the "url" extra, with JavaScript and zoom
 * controls on. A search field is wired to a DetailsTextWatcher that is given this activity. The
 * back key steps back through pages opened inside the WebView before it falls to the activity's
 * default handling.
 */
package com.solvotra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import app.guide.DetailsTextWatcher;

public class DetailsActivity extends AppCompatActivity {

    public WebView webView;
    public EditText searchEdit;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        webView = findViewById(R.id.web_data);
        webView.setWebViewClient(new DetailsWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        String value = "file:android_asset/";
        Intent i = getIntent();
        // The extra is a file name such as "introanti.html", which gives
        // "file:android_asset/introanti.html".
        value+=i.getStringExtra("url");
        webView.loadUrl(value);

        searchEdit = findViewById(R.id.search_edt);
        searchEdit.addTextChangedListener(new DetailsTextWatcher(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while WebView history exists; otherwise the key gets the
        // activity's default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack())
        {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    private class DetailsWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to WebViewClient's default decision for every URL.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
