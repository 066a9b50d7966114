/*
 * Holds typed references to the views of the home screen, set once by the constructor and final
 * afterwards. Besides plain views, it carries a native ad TemplateView and a HowToBaseBinding,
 * which is a whole binding nested inside this one. Whoever constructs it passes each view by
 * position, in the parameter order declared below.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class HomeBinding extends ViewDataBinding {

    public final RelativeLayout topLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout searchLayout;
    public final RelativeLayout listLayout;
    public final EditText searchEdit;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    /**
     * This is a binding rather than a View, so the views it holds are reached one level down,
     * through this field.
     */
    public final HowToBaseBinding includedBinding;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TemplateView adTemplate;
    public final TextView statusText;
    public final TextView messageText;

    /**
     * Parameters are positional. Several RelativeLayout, ImageView and TextView parameters sit
     * next to each other, so a misordered argument still compiles and lands in the wrong field.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout topLayout, LinearLayout contentLayout, RelativeLayout searchLayout, RelativeLayout listLayout, EditText searchEdit, ImageView iconOne, ImageView iconTwo, ImageView iconThree, HowToBaseBinding includedBinding, LinearLayout footerLayout, TextView titleText, TemplateView adTemplate, TextView statusText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.listLayout = listLayout;
        this.searchEdit = searchEdit;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.includedBinding = includedBinding;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.adTemplate = adTemplate;
        this.statusText = statusText;
        this.messageText = messageText;
    }

}
