/*
 * Shows one app-open ad. The constructor registers the lifecycle callbacks and starts the load;
 * onAdLoaded stores the ad, and onActivityStarted shows it on the next activity start and then
 * drops it. Only one ad is ever loaded, because nothing loads again after it is shown.
 */
package com.welnofen.videodownloader.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welnofen.videodownloader.R;

import app.share.MediaHelper;

/** Loads an app-open ad at start and shows it when the next screen starts, unless ads are off. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        AppOpenAd.load(application, application.getString(R.string.admob_app_open_ad), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // This callback arrives later, so an activity that starts before it fires
                        // shows no ad.
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd != null && !MediaHelper.dialogVisible) {
            appOpenAd.show(activity);
            // Cleared so the same ad is not shown again on every later start.
            appOpenAd = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
