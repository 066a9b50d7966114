/*
 * Fills MediaViewerBaseBinding from a viewer layout. Seven ids get the slots 1 to 7, and
 * mapBindings builds an eight-slot array from the root. The private constructor casts the slots
 * into the base parameters and keeps the root LinearLayout in a private field. After construction,
 * hasPendingBindings() reports true until the framework runs executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MediaViewerBinding extends MediaViewerBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.vp_view, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.lnr_footer, 3);
        sViewsWithIds.put(R.id.imWhatsappShare, 4);
        sViewsWithIds.put(R.id.imShare, 5);
        sViewsWithIds.put(R.id.imDelete, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    private final LinearLayout rootLayout;

    /**
     * Every bit is set at creation. invalidateAll() narrows it to 1 and executeBindings() clears it to 0.
     */
    private long dirtyFlags = -1L;

    public MediaViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven registered ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MediaViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: adView takes slot 7, deleteButton slot 6 and whatsappButton slot 4. The
        // slots run roughly in reverse of the table but follow the base parameter order exactly.
        super(bindingComponent, root, 0
                , (AdView) bindings[7]
                , (ImageView) bindings[2]
                , (FloatingActionButton) bindings[6]
                , (FloatingActionButton) bindings[5]
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (ViewPager) bindings[1]
        );
        // The cast requires the layout's root to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }
}
