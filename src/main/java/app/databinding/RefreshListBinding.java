/*
 * Fills RefreshListBaseBinding from a layout with a RecyclerView, a SwipeRefreshLayout and a
 * TextView under a RelativeLayout root. Three ids get the slots 1 to 3, and mapBindings builds a
 * four-slot array. The constructor casts the slots in reverse table order to match the base
 * parameters. dirtyFlags is set to 1 by invalidateAll() at construction and cleared by
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnofen.videodownloader.R;

public class RefreshListBinding extends RefreshListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.rv_fileList, 3);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: three registered ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: rvFileList reads slot 3, swipeRefresh slot 2 and noResultText slot 1,
        // the reverse of the registration order above.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is kept privately; the base class exposes only the three child views.
        this.rootLayout = (RelativeLayout) bindings[0];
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
        requestRebind();
    }
}
