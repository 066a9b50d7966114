/*
 * Fills MediaPreviewBaseBinding from a preview layout. Nine ids get the slots 1 to 9, and
 * mapBindings builds a ten-slot array with the root in slot 0. The private constructor casts the
 * slots into the base parameters. The root LinearLayout stays private, and dirtyFlags is the only
 * mutable state, written under the instance lock by invalidateAll() and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.welnofen.videodownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MediaPreviewBinding extends MediaPreviewBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.vp_view, 1);
        sViewsWithIds.put(R.id.pbProgress, 2);
        sViewsWithIds.put(R.id.im_close, 3);
        sViewsWithIds.put(R.id.SliderDots, 4);
        sViewsWithIds.put(R.id.lnr_footer, 5);
        sViewsWithIds.put(R.id.imRepost, 6);
        sViewsWithIds.put(R.id.imDownload, 7);
        sViewsWithIds.put(R.id.imShare, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public MediaPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine registered ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MediaPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the non-sequential mapping: the first parameter, sliderDots, reads slot 4
        // (SliderDots), and the last, viewPager, reads slot 1 (vp_view). Reordering either list
        // without the other would send views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[3]
                , (FloatingActionButton) bindings[7]
                , (FloatingActionButton) bindings[6]
                , (FloatingActionButton) bindings[8]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[2]
                , (ViewPager) bindings[1]
        );
        // The root here is a LinearLayout, unlike the RelativeLayout roots of several other
        // bindings; the cast must match the layout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the pass.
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
        // Sets the flag to 1 even when it was already nonzero, then asks the framework to schedule
        // executeBindings().
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
