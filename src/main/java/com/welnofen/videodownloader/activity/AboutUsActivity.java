/*
 * Sets up the about screen's data-bound layout, wires the back button and the two link rows, and
 * may load a banner. Each row starts the web view activity with the page URL and title as extras.
 * The banner load is skipped while MediaHelper.dialogVisible is true.
 */
package com.welnofen.videodownloader.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnofen.videodownloader.R;

import app.databinding.AboutBinding;
import app.share.AdLoader;
import app.share.MediaHelper;

/** About screen: the privacy policy and terms rows open them in the web view. */
public class AboutUsActivity extends AppCompatActivity {

    AboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.privacyPolicyLayout.setOnClickListener(
                v -> openPage(MediaHelper.privacyPolicyUrl, getString(R.string.privacy_policy)));
        binding.tncLayout.setOnClickListener(
                v -> openPage(MediaHelper.termsOfServiceUrl, getString(R.string.terms_of_service)));
        if (!MediaHelper.dialogVisible) {
            AdLoader.loadBannerAd(this, binding.adView);
        }
    }

    private void openPage(String url, String title) {
        // Extra keys are case-sensitive strings, so a reader must use "URL" and "Title" exactly.
        Intent intent = new Intent(this, WebviewAcitivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("Title", title);
        startActivity(intent);
    }
}
