/*
 * Holds fourteen views of a download layout as public final fields, so code using the binding
 * reaches them without findViewById. A subclass looks the views up and hands them to the protected
 * constructor. That constructor passes the root and local field count to ViewDataBinding, then
 * stores each view once, so the fields cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class DownloadBaseBinding extends ViewDataBinding {

    public final LinearLayout downloadLayout;
    public final RelativeLayout editTextLayout;
    public final RelativeLayout topLayout;
    public final AdView adViewSecond;
    public final EditText editText;
    public final ImageView handIcon;
    public final ImageView backIcon;
    public final ImageView downloadIcon;
    public final LinearLayout mainLayout;
    public final LinearLayout adLayout;
    public final RelativeLayout secondAdLayout;
    public final RelativeLayout tryPremiumLayout;

    public final TextView galleryText;
    public final TextView pasteText;


    /**
     * Callers must pass the views in exactly this parameter order. Several parameters share a type
     * (five RelativeLayouts, three ImageViews, three LinearLayouts, two TextViews), so a swapped
     * pair still compiles but wires the wrong view to a field.
     */
    protected DownloadBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout downloadLayout
            , RelativeLayout editTextLayout
            , RelativeLayout topLayout
            , AdView adViewSecond
            , EditText editText
            , ImageView handIcon
            , ImageView backIcon
            , ImageView downloadIcon
            , LinearLayout mainLayout
            , LinearLayout adLayout
            , RelativeLayout secondAdLayout
            , RelativeLayout tryPremiumLayout
            , TextView galleryText
            , TextView pasteText
    ) {
        // localFieldCount is the number of observable fields the superclass tracks; the subclass
        // shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.downloadLayout = downloadLayout;
        this.editTextLayout = editTextLayout;
        this.topLayout = topLayout;
        this.adViewSecond = adViewSecond;
        this.editText = editText;
        this.handIcon = handIcon;
        this.backIcon = backIcon;
        this.downloadIcon = downloadIcon;
        this.mainLayout = mainLayout;
        this.adLayout = adLayout;
        this.secondAdLayout = secondAdLayout;
        this.tryPremiumLayout = tryPremiumLayout;
        this.galleryText = galleryText;
        this.pasteText = pasteText;
    }
}
