/*
 * Abstract holder for the downloader tab's views, shared by its concrete bindings. Each field is
 * final and is set once from the constructor arguments. Callers can therefore reach the link
 * field, its action views and both banners straight from a binding instance, with no findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Holds the downloader tab's views: the link field with its download, paste and gallery actions,
 * the premium offers, the games and WhatsApp rows, and two banner ads.
 */
public abstract class EditTextBaseBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageView buyNowImage;
    public final ImageView downloadImage;
    public final TextView galleryText;
    public final TextView pasteText;
    public final AdView secondAdView;
    public final RelativeLayout tikTokLayout;
    public final TextView tryPremiumText;
    public final EditText urlEditText;
    public final TextView waContinueText;

    protected EditTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , ImageView buyNowImage
            , ImageView downloadImage
            , TextView galleryText
            , TextView pasteText
            , AdView secondAdView
            , RelativeLayout tikTokLayout
            , TextView tryPremiumText
            , EditText urlEditText
            , TextView waContinueText
    ) {
        // localFieldCount goes straight to ViewDataBinding; DownloaderTabBinding passes 0, as it
        // observes no values.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.buyNowImage = buyNowImage;
        this.downloadImage = downloadImage;
        this.galleryText = galleryText;
        this.pasteText = pasteText;
        this.secondAdView = secondAdView;
        this.tikTokLayout = tikTokLayout;
        this.tryPremiumText = tryPremiumText;
        this.urlEditText = urlEditText;
        this.waContinueText = waContinueText;
    }
}
