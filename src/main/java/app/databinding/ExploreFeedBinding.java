/*
 * Wires the explore feed layout into FeedBaseBinding and tracks whether a rebind is pending.
 * mapBindings finds each view by id and puts it in the slot listed in sViewsWithIds, with slot 0
 * holding the root RelativeLayout. The private constructor then hands those slots to the base in
 * the base's own parameter order. The layout binds no variables, so the dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnofen.videodownloader.R;

/**
 * Binds the explore feed screen: the back button, the swipe-refresh feed grid, the load-more bar
 * and the empty-result text.
 */
public class ExploreFeedBinding extends FeedBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must agree with the casts in the private constructor; for example, slot 4 is
     * rvExploreFeed, which is passed second as the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imBack, 1);
        sViewsWithIds.put(R.id.tv_NoResult, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.rvExploreFeed, 4);
        sViewsWithIds.put(R.id.pr_loading_bar, 5);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;

    public ExploreFeedBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 6 covers the root slot plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExploreFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried, and setRootTag then stores this binding on the
        // root view so it can be looked up from that view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Starts the binding pending and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
