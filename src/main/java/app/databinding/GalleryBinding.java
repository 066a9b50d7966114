/*
 * Binds the gallery file list layout to MainListBaseBinding: the two header rows, back button,
 * title, ad container and AdView, the swipe-refresh list and the no-result text. The public
 * constructor builds the slot array by id, and the private one casts each slot and passes it on.
 * State is a single dirty flag, set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

/**
 * Binds the file list screen: the root plus nine views found by id, passed positionally to
 * MainListBaseBinding.
 */
public class GalleryBinding extends MainListBaseBinding {
    /**
     * No included layouts, so mapBindings resolves only the ids listed below.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 always holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must agree with the indices cast in the private constructor. Moving
        // an id here without updating the casts hands the wrong view to the base, or throws
        // ClassCastException when the view types differ.
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.relAdViewSecond, 5);
        sViewsWithIds.put(R.id.adView, 6);
        sViewsWithIds.put(R.id.tv_NoResult, 7);
        sViewsWithIds.put(R.id.swiperefresh, 8);
        sViewsWithIds.put(R.id.rv_fileList, 9);
    }

    private final RelativeLayout mRoot;
    /**
     * -1 is nonzero, so the binding counts as pending before invalidateAll even runs.
     */
    private long mDirtyFlags = -1;
    public GalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Size 10 is the root slot plus the nine id slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 2
        // (RLTop) goes first.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (AdView) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[7]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Removes the root's tag before setRootTag records this binding on it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // The flags stay nonzero until executeBindings runs, so hasPendingBindings reports true
        // from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings, which is the only place the flag returns to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // No variables are bound, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    }
