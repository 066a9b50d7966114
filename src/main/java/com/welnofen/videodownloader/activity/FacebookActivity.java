/*
 * Opens a Facebook page in an embedded WebView. The URL comes from the "CopyIntent" extra, or the
 * mobile site if that is absent. The back button, refresh gesture and progress handling are wired
 * before loading starts, so the first progress callbacks already update the bar and the spinner.
 */
package com.welnofen.videodownloader.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnofen.videodownloader.R;

import app.databinding.BrowserBinding;

/**
 * Shows the copied Facebook link ("CopyIntent"), or the Facebook site when none was copied, in a
 * WebView with pull-to-refresh and a back button.
 */
public class FacebookActivity extends AppCompatActivity {
    BrowserBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_private_video);
        String url = getIntent().getStringExtra("CopyIntent");
        // Both a missing extra and a blank one fall back to the default site; the null check comes
        // first so equals is never called on null.
        if (url == null || url.equals("")) {
            url = "https://m.facebook.com/";
        }
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Links open inside this WebView; the bar and the spinner show until the page is loaded.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: at progress 60 the bar shows and the refresh spinner runs, and at 100
                // both stop.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                binding.refreshLayout.setRefreshing(newProgress != 100);
            }
        });
        // Script execution is off by default in WebView, so it is turned on here before the first
        // load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Pull-to-refresh reloads the page currently shown, which may differ from the starting URL
        // after navigation.
        binding.refreshLayout.setOnRefreshListener(() -> binding.webView.reload());
        binding.webView.loadUrl(url);
    }
}
