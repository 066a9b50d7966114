/*
 * Binds a small layout of a RelativeLayout root with a ProgressBar and a TextView. Two ids get the
 * slots 1 and 2, mapBindings builds a three-slot array, and the private constructor passes all
 * three slots, root included, to ProgressBaseBinding. As in the other bindings, invalidateAll() at
 * the end of construction sets dirtyFlags to 1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnofen.videodownloader.R;

public class ProgressItemBinding extends ProgressBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // Each view id with its index in the bindings array
    static {
        sViewsWithIds.put(R.id.simpleProgressBar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    private long dirtyFlags = -1L;

    public ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the two registered ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight into the base class's public rootLayout field instead of a private
        // field here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
        // This uses the inherited rootLayout, which the super call has just assigned from slot 0.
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
