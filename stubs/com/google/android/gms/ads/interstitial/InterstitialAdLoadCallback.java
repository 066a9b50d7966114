/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. Ads never fill:
 * every load reports a no-fill error, so the app runs as it does when no ad is available.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Unlike the SDK's, extends no AdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
