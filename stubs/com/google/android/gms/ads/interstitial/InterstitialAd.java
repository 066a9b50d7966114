/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads never fill:
 * every load reports a no-fill error, so the app runs as it does when no ad is available.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** Ends, on the main thread, in the callback's no-fill failure: no ad is ever handed out. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike the SDK, context, adUnitId and request are ignored and nothing is fetched.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void show(Activity activity);
}
