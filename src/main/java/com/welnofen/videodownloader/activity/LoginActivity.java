/*
 * Captures an Instagram login made in a WebView. onPageFinished runs after every page load,
 * including reloads started from the swipe layout. As soon as the cookie string holds a session
 * id, it passes that string to storeSession. storeSession parses the string into PrefsHelper, and
 * InstagramActivity later reads those values to build its request cookie.
 */
package com.welnofen.videodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnofen.videodownloader.R;

import app.databinding.SwipeWebViewBase;
import app.share.PrefsHelper;

/**
 * Instagram's login page in a WebView. Once the page's session cookie is set, the user id and
 * session id are stored, the subscribed flag is set and the screen returns RESULT_OK.
 */
public class LoginActivity extends AppCompatActivity {
    static final String LOGIN_URL = "https://www.instagram.com/accounts/login/";

    SwipeWebViewBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.webView.reload());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the swipe spinner after any load, whether the pull or a navigation started
                // it.
                binding.swipeRefreshLayout.setRefreshing(false);
                String cookies = CookieManager.getInstance().getCookie(url);
                if (cookies != null && cookies.contains("sessionid=")) {
                    storeSession(cookies);
                }
            }
        });
        binding.webView.loadUrl(LOGIN_URL);
    }

    /** cookies is CookieManager's "name=value; name=value" string. */
    private void storeSession(String cookies) {
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        for (String cookie : cookies.split(";")) {
            // The limit of 2 splits only at the first "=", so a value that itself contains "="
            // stays whole. trim removes the space that follows each ";".
            String[] pair = cookie.trim().split("=", 2);
            if (pair[0].equals("ds_user_id")) prefs.set(PrefsHelper.PREF_USER_ID, pair[1]);
            if (pair[0].equals("sessionid")) prefs.set(PrefsHelper.PREF_SESSION_ID, pair[1]);
        }
        prefs.set(PrefsHelper.subscribedKey, true);
        // The stored user id goes back to the caller under "key" before the screen closes.
        setResult(RESULT_OK, new Intent().putExtra("key", prefs.getString(PrefsHelper.PREF_USER_ID)));
        finish();
    }
}
