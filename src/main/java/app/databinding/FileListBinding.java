/*
 * Fills FileListBaseBinding from a file list layout. The static table gives six ids the slots 1 to
 * 6, and mapBindings builds a seven-slot array from the root view. The private constructor then
 * casts the slots into the base fields in the base parameter order. dirtyFlags moves to 1 through
 * invalidateAll() at the end of construction and to 0 when executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

public class FileListBinding extends FileListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.relAdViewSecond, 3);
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.swiperefresh, 5);
        sViewsWithIds.put(R.id.rv_fileList, 6);
    }

    private final RelativeLayout rootLayout;

    /**
     * All bits are set at start, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    public FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six registered ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 4 (the adView id) goes to the first parameter, adView, and slot 1
        // (tv_NoResult) goes to the last, noResultText. The order follows the base constructor,
        // not the id table.
        super(bindingComponent, root, 0
                , (AdView) bindings[4]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[1]
        );
        // If the layout's root is not a RelativeLayout, this cast throws during construction.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial value with 1 and requests a rebind.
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
            // Reads the flag under the same lock that executeBindings() and invalidateAll() use
            // when they write it.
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
