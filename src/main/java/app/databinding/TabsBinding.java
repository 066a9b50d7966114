/*
 * Binds the tabbed statuses layout to AbstractViewPagerBinding: the tab container, its TabLayout
 * and the ViewPager, with a LinearLayout root in slot 0. The public constructor resolves the three
 * ids into a four-slot array, and the private one passes slots 1 to 3 to the base in order. No
 * variables are bound, so the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.welnofen.videodownloader.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the WhatsApp statuses screen: the tab strip in its container and the pager below it.
 */
public class TabsBinding extends AbstractViewPagerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor casts; for example, if another view landed in
        // slot 2, the TabLayout cast would throw ClassCastException.
        sViewsWithIds.put(R.id.RLTab, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Starts the binding pending and schedules its first pass.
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
