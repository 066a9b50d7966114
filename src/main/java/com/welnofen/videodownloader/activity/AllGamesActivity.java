/*
 * Inflates the games layout, makes the back button act as system back, and requests a native ad
 * for the template view unless MediaHelper.dialogVisible is set. The binding stays in a field for
 * the activity's lifetime.
 */
package com.welnofen.videodownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.NativeAdBinding;
import app.share.AdLoader;
import app.share.MediaHelper;

import com.welnofen.videodownloader.R;

/**
 * The games screen: a back button and a native ad slot.
 */
public class AllGamesActivity extends AppCompatActivity {

    private NativeAdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_games);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        if (!MediaHelper.dialogVisible) {
            // The request runs asynchronously, and the template fills once an ad arrives.
            AdLoader.loadNativeAd(this, binding.templateView);
        }
    }
}
