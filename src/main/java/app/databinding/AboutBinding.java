/*
 * Holds typed references to the views of the about screen, so callers reach each view as a field
 * instead of looking it up by id. The class only stores what its constructor receives.
 * AboutBindingImpl finds the views in the inflated tree and passes them in, in the constructor's
 * parameter order. Every field is final, so the references stay fixed for the life of the binding.
 * The views include a top bar with back and info buttons, an icon with title and tag line, several
 * rows each with an icon and an arrow, and a banner AdView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AboutBinding extends ViewDataBinding {

    public final ImageView infoIcon;
    public final RelativeLayout openInstagramLayout;
    public final RelativeLayout innerLayout;
    public final RelativeLayout aboutContentLayout;
    public final RelativeLayout privacyPolicyLayout;
    public final RelativeLayout tncLayout;
    public final RelativeLayout topLayout;
    public final TextView titleText;
    /**
     * The banner ad view. AboutBindingImpl fills it from slot 19, the last of its mapped slots.
     */
    public final AdView adView;
    public final ImageView aboutContentIcon;
    public final ImageView privacyArrow;
    public final ImageView aboutArrow;
    public final ImageView tncArrow;
    public final ImageView backButton;
    public final ImageView infoButton;
    public final ImageView privacyPolicyIcon;
    public final ImageView tncIcon;
    public final LinearLayout mainLayout;
    public final TextView tagLineText;

    /**
     * Arguments must arrive in exactly this order, because AboutBindingImpl passes them by
     * position from its bindings array. Swapping two arguments of the same type still compiles but
     * wires the wrong view to a field. localFieldCount goes straight to ViewDataBinding.
     */
    protected AboutBinding(Object bindingComponent, View root, int localFieldCount, ImageView infoIcon, RelativeLayout openInstagramLayout, RelativeLayout innerLayout, RelativeLayout aboutContentLayout, RelativeLayout privacyPolicyLayout, RelativeLayout tncLayout, RelativeLayout topLayout, TextView titleText, AdView adView, ImageView aboutContentIcon, ImageView privacyArrow, ImageView aboutArrow, ImageView tncArrow, ImageView backButton, ImageView infoButton, ImageView privacyPolicyIcon, ImageView tncIcon, LinearLayout mainLayout, TextView tagLineText) {
        super(bindingComponent, root, localFieldCount);
        this.infoIcon = infoIcon;
        this.openInstagramLayout = openInstagramLayout;
        this.innerLayout = innerLayout;
        this.aboutContentLayout = aboutContentLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.tncLayout = tncLayout;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.adView = adView;
        this.aboutContentIcon = aboutContentIcon;
        this.privacyArrow = privacyArrow;
        this.aboutArrow = aboutArrow;
        this.tncArrow = tncArrow;
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.privacyPolicyIcon = privacyPolicyIcon;
        this.tncIcon = tncIcon;
        this.mainLayout = mainLayout;
        this.tagLineText = tagLineText;
    }

}
