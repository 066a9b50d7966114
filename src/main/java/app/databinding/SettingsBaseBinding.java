/*
 * Holds twelve views of a settings layout as public final fields: an AdView, a TextView, four
 * ImageViews, a LinearLayout and five RelativeLayouts. A subclass looks them up and passes them to
 * the protected constructor, which stores each one once after ViewDataBinding is initialised. The
 * fields are final, so the views a binding exposes cannot be swapped after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final AdView adView;
    public final TextView heading;
    public final ImageView arrow10Icon;
    public final ImageView aboutArrow;
    public final ImageView rateArrow;
    public final ImageView shareArrow;
    public final LinearLayout mainLayout;
    public final RelativeLayout secondAdLayout;
    public final RelativeLayout aboutRow;
    public final RelativeLayout changeLangRow;
    public final RelativeLayout rateRow;
    public final RelativeLayout shareRow;


    /**
     * Four ImageView and five RelativeLayout parameters sit side by side, so only their positions
     * tie each view to its field. A misordered call compiles and silently wires the wrong row or
     * arrow.
     */
    protected SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , TextView heading
            , ImageView arrow10Icon
            , ImageView aboutArrow
            , ImageView rateArrow
            , ImageView shareArrow
            , LinearLayout mainLayout
            , RelativeLayout secondAdLayout
            , RelativeLayout aboutRow
            , RelativeLayout changeLangRow
            , RelativeLayout rateRow
            , RelativeLayout shareRow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.heading = heading;
        this.arrow10Icon = arrow10Icon;
        this.aboutArrow = aboutArrow;
        this.rateArrow = rateArrow;
        this.shareArrow = shareArrow;
        this.mainLayout = mainLayout;
        this.secondAdLayout = secondAdLayout;
        this.aboutRow = aboutRow;
        this.changeLangRow = changeLangRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
    }
}
