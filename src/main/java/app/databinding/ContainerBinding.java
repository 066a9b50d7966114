/*
 * Binds a layout in which only the root LinearLayout is used. With no id table, mapBindings fills
 * a one-slot array, and the constructor keeps slot 0 as rootLayout. invalidateAll() sets
 * dirtyFlags to 1 at the end of construction, and executeBindings() later clears it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class ContainerBinding extends PlainBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child view is looked up by id, which is why mapBindings is asked for only
     * one slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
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
        requestRebind();
    }
}
