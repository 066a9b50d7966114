/*
 * Fills SettingsBaseBinding from a settings layout. The static table gives twelve ids the slots 1
 * to 12, and mapBindings builds a thirteen-slot array from the root view. The private constructor
 * casts the slots in the base parameter order and keeps the root RelativeLayout privately. Since
 * nothing is bound by expression, dirtyFlags is just a pending marker: 1 after invalidateAll() and
 * 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

public class SettingsBinding extends SettingsBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.relAdViewSecond, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.lnr_main, 4);
        sViewsWithIds.put(R.id.rvAbout, 5);
        sViewsWithIds.put(R.id.imArrowAbout, 6);
        sViewsWithIds.put(R.id.rvChangeLang, 7);
        sViewsWithIds.put(R.id.imArrow10, 8);
        sViewsWithIds.put(R.id.rvRateApp, 9);
        sViewsWithIds.put(R.id.imArrowRate, 10);
        sViewsWithIds.put(R.id.rvShareApp, 11);
        sViewsWithIds.put(R.id.imArrowShare, 12);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve registered ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: arrow10Icon reads slot 8 (imArrow10), aboutArrow slot 6 and rateArrow
        // slot 10, while the rows come from the slots 5, 7, 9 and 11. Each row's id is registered
        // just before its arrow's id, but the parameters group all arrows before all rows.
        super(bindingComponent, root, 0
                , (AdView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[11]
        );
        // The cast requires the layout's root to be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view values are computed.
            dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
