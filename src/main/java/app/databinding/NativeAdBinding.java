/*
 * Holds the views of a screen built around a native ad TemplateView, with a top bar containing a
 * back button and title. All views are passed in once through the constructor and stay final
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class NativeAdBinding extends ViewDataBinding {

    public final RelativeLayout adLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout topContainer;
    public final TextView titleText;
    public final ImageView backButton;
    public final TemplateView templateView;

    /**
     * NativeAdBindingImpl passes slots 5, 2, 1, 4, 3, 6 in this order, so any reordering of these
     * parameters must be matched there.
     */
    protected NativeAdBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adLayout, RelativeLayout topLayout, RelativeLayout topContainer, TextView titleText, ImageView backButton, TemplateView templateView) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.topLayout = topLayout;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.backButton = backButton;
        this.templateView = templateView;
    }

}
