/*
 * Connects the download layout to DownloadBaseBinding. The static table assigns fourteen view ids
 * to slots 1 to 14, and mapBindings collects those views plus the root into a fifteen-slot array.
 * The private constructor casts each slot into the base parameter it belongs to. Nothing is bound
 * by expression, so dirtyFlags only records whether a pass is pending: 1 after invalidateAll() and
 * 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

public class DownloadBinding extends DownloadBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.imBackIcon, 2);
        sViewsWithIds.put(R.id.relAdView, 3);
        sViewsWithIds.put(R.id.RLEdittextLayout, 4);
        sViewsWithIds.put(R.id.et_text, 5);
        sViewsWithIds.put(R.id.imDownloadNew, 6);
        sViewsWithIds.put(R.id.RLDownloadLayout, 7);
        sViewsWithIds.put(R.id.tvPaste, 8);
        sViewsWithIds.put(R.id.tvGallery, 9);
        sViewsWithIds.put(R.id.tryPremium, 10);
        sViewsWithIds.put(R.id.handIcon, 11);
        sViewsWithIds.put(R.id.lnr_main, 12);
        sViewsWithIds.put(R.id.relAdViewSecond, 13);
        sViewsWithIds.put(R.id.adViewSecond, 14);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public DownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the fourteen registered ids plus slot 0 for the root. A table index at or above
        // this count would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-parameter order, not table order. For example, downloadLayout
        // takes slot 7 (RLDownloadLayout) while adViewSecond, fourth in the list, takes slot 14.
        // Each cast must match both that order and the view's type in the layout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (AdView) bindings[14]
                , (EditText) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // The root stays in a private field here because the base class has no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll() runs last, so dirtyFlags is set to 1 only after all view fields are assigned.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resets the flag that invalidateAll() set; there are no values to push into the views.
        synchronized (this) {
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
        // Calling this again before the pass runs leaves the flag at 1, so repeated invalidations
        // amount to one pending rebind.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
