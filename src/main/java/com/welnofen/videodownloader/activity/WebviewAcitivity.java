/*
 * Shows the page named by the "URL" extra in a WebView, under the "Title" extra, inside a
 * swipe-to-refresh layout. The refresh spinner follows page load progress, and every link opens in
 * the same view.
 */
package com.welnofen.videodownloader.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnofen.videodownloader.R;

import app.databinding.WebViewBinding;

import app.share.DataStore;

import java.util.Locale;

public class WebviewAcitivity extends AppCompatActivity {
    String url;
    WebViewBinding binding;
    DataStore preferences;
    String title = "";
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // A missing "Title" extra leaves title null, and setText then shows an empty title.
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("Title");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.titleText.setText(title);
        preferences = new DataStore(this);
        applyLocale(preferences.getLanguage());
        // Posting delays the first load until the layout has run, so the spinner can show from the
        // start.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
                loadPage(url);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the starting URL, not the page the user has since moved to.
                loadPage(url);

            }
        });

        
    }

    /**
     * Each call sets up the clients and settings again before loading, so the first load and each
     * refresh share one path; JavaScript is on for every page loaded here.
     */
    public void loadPage(final String url){
        binding.webView.setWebViewClient(new UrlOverrideClient());
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner stays on until progress reaches 100.
                binding.refreshLayout.setRefreshing(newProgress != 100);
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);

    }
    
    /**
     * Runs after setContentView, so only text resolved afterwards uses the saved language.
     */
    public void applyLocale(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    // Keeps every link inside this WebView.
    private class UrlOverrideClient extends WebViewClient {
        private UrlOverrideClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            // Returning true tells the WebView the app has handled the link, which it does by
            // loading it here rather than in another app.
            return true;
        }
    }
}
