/*
 * Plays the video at the URI passed in the "PathVideo" extra, full screen with standard media
 * controls, and shows an interstitial ad when playback ends. The ad is requested in onCreate only
 * while MediaHelper.dialogVisible is false; if it has not loaded by the end of the video,
 * showInterstitial just logs.
 */
package com.welnofen.videodownloader.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.share.MediaHelper;

public class VideoPlayerActivity extends AppCompatActivity {
    /**
     * Set by the load callback; it stays null when loading fails.
     */
    InterstitialAd interstitialAd;

    private void showInterstitial() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                VideoPlayerActivity.this.interstitialAd = interstitialAd;
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);
        final VideoView videoView = findViewById(R.id.videoView);
        ImageView imageView = findViewById(R.id.imBack);

        final String videoPath = getIntent().getStringExtra("PathVideo");
        if (!MediaHelper.dialogVisible){
            loadInterstitial();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        try {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            // A missing extra makes Uri.parse throw on null, so the catch skips playback and no
            // video is shown.
            Uri uri = Uri.parse(videoPath);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            // start() may be called before the video is prepared; VideoView begins playback once
            // preparation finishes.
            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    showInterstitial();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
