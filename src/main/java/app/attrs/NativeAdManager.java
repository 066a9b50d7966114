/*
 * Places native ads: create returns a new manager. Each loadInto call appends another TemplateView
 * to the container before AdLoader fills it, so repeated calls stack several ads.
 */
package app.attrs;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import app.share.AdLoader;

/** Puts native ads into container layouts. */
public class NativeAdManager {

    public static NativeAdManager create(Activity activity) {
        return new NativeAdManager();
    }

    /** Adds a native ad template to the container and loads an ad into it. */
    public void loadInto(Activity activity, LinearLayout container) {
        TemplateView templateView = new TemplateView(activity);
        container.addView(templateView);
        AdLoader.loadNativeAd(activity, templateView);
    }
}
