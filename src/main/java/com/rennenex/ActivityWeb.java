/*
 * Shows a web page under a toolbar, with a progress bar. onCreate inflates the layout, installs
 * the toolbar, turns on JavaScript and starts loading a fixed page, and a WebViewClient hides the
 * bar when loading finishes. Back, from either the device key or the toolbar's home item, first
 * steps back through the WebView's history and calls f.b() only when no earlier page remains.
 */
package com.rennenex;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

public class ActivityWeb extends c.f_2 {

    public WebView webView;
    public ProgressBar progressBar;

    public Toolbar toolbar;
    /**
     * This stays true after the first retry, so a page whose title is still empty after reloading
     * is left as it is.
     */
    public boolean reloaded;

    @Override
    public void onBackPressed() {
         if (webView.canGoBack()) {
         webView.goBack();
         } else {
            f.b();
         }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdftest);

        toolbar = findViewById(R.id.toolbar);
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(10.0f);
        }

        E(toolbar);
        C().p(getResources().getString(R.string.app_name_mul));
        C().n(true);
        C().m(true);

        webView = findViewById(R.id.webView1);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.clinic.example/privacy-policy-2/");
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String str) {
                // An empty title means the page did not load properly, so try again, once
                if (webView.getTitle().equals("") && !reloaded) {
                    reloaded = true;
                    webView.reload();
                }
                // This runs whether or not a reload was just started, so the bar is hidden even
                // while the retry is still loading.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
