/*
 * Builds the about-screen binding from an inflated view tree. A static table maps each view id to
 * a slot, ViewDataBinding.mapBindings fills a 20-slot array using that table, and the private
 * constructor casts each slot into an AboutBinding field. The layout binds no values, so the dirty
 * flag only tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. The constructor calls invalidateAll
 * last, after every field is assigned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

public class AboutBindingImpl extends AboutBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Slot 0 is not listed because mapBindings
     * puts the root view there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.imBack, 2);
        sViewsWithIds.put(R.id.imInfo, 3);
        sViewsWithIds.put(R.id.LLOpenInstagram, 4);
        sViewsWithIds.put(R.id.IMIcon, 5);
        sViewsWithIds.put(R.id.TVTitle, 6);
        sViewsWithIds.put(R.id.tvTagLine, 7);
        sViewsWithIds.put(R.id.lnr_main, 8);
        sViewsWithIds.put(R.id.RLPrivacyPolicy, 9);
        sViewsWithIds.put(R.id.imPrivacyPolicy, 10);
        sViewsWithIds.put(R.id.imArrow8, 11);
        sViewsWithIds.put(R.id.RLTNC, 12);
        sViewsWithIds.put(R.id.imTnC, 13);
        sViewsWithIds.put(R.id.imArrowTnc, 14);
        sViewsWithIds.put(R.id.RLAboutContent, 15);
        sViewsWithIds.put(R.id.RL1, 16);
        sViewsWithIds.put(R.id.imAboutContent, 17);
        sViewsWithIds.put(R.id.imArrow9, 18);
        sViewsWithIds.put(R.id.adView, 19);
    }

    /**
     * Starts at -1L, with every bit set, and the constructor's invalidateAll overwrites it with 1.
     * Any non-zero value means a rebind is pending. Reads and writes synchronize on this.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the array size: slot 0 for the root plus the 19 ids put in sViewsWithIds. Adding
        // an id to the table means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (AdView) bindings[19]
                , (ImageView) bindings[17]
                , (ImageView) bindings[11]
                , (ImageView) bindings[18]
                , (ImageView) bindings[14]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
        );
        // Slot 0 holds the root, cast to RelativeLayout, so the layout's root must be that type or
        // this cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag used while mapping, before setRootTag attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which here only resets
        // the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind runs outside the synchronized block, so the lock is held only for the flag
        // write.
        requestRebind();
    }

}
