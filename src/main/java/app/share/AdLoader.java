/*
 * Static helpers that start an ad request for a given view. The Google Mobile Ads SDK loads ads
 * asynchronously, so each method returns before any ad is shown. The private constructor prevents
 * instances.
 */
package app.share;

import android.content.Context;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welnofen.videodownloader.R;

/** Loads the app's banner and native ads into their views. */
public final class AdLoader {

    private AdLoader() {
    }

    public static void loadBannerAd(Context context, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** The template shows the native ad once one is loaded. */
    public static void loadNativeAd(Context context, TemplateView templateView) {
        // The native ad unit id comes from the admob_native_ad string resource, and each loaded ad
        // is handed to the template through setNativeAd.
        new com.google.android.gms.ads.AdLoader.Builder(context, context.getString(R.string.admob_native_ad))
                .forNativeAd(templateView::setNativeAd)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
