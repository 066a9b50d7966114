/*
 * Binds a browser layout's views so callers can reach them as fields. The static table gives seven
 * view ids the slots 1 to 7, and mapBindings fills an eight-slot array from the inflated tree. The
 * private constructor then casts each slot into the WebBaseBinding fields and keeps slot 0 as the
 * root. No expressions are bound, so the only state is dirtyFlags. invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, all three under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnofen.videodownloader.R;

public class BrowserBinding extends WebBaseBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imBack, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.adLayout, 7);
    }

    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it to 0.
     */
    private long dirtyFlags = -1L;

    public BrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 is one slot for the root plus the seven ids registered above. A new id needs
        // both a table entry and a larger count here, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,  sIncludes, sViewsWithIds));
    }

    private BrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the WebBaseBinding parameter order, and each slot's type must
        // match its view in the layout, or the cast throws ClassCastException. The 0 is the number
        // of observable local fields, since nothing is observed.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[4]
                , (SwipeRefreshLayout) bindings[5]
                , (WebView) bindings[6]
        );
        // Slot 0 holds the root view, which has no entry in the id table.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Runs last, so any rebind it requests finds every field already assigned.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole rebind. After this,
        // hasPendingBindings() returns false until invalidateAll() runs again.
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
            // Only the flag write is locked. requestRebind() then asks the framework to run
            // executeBindings() on a later pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
