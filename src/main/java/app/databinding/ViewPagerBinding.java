package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.viewpager.widget.ViewPager;

import com.welnofen.videodownloader.R;
import com.google.android.material.tabs.TabLayout;

public class ViewPagerBinding extends AbstractViewPagerBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.RLTab, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    // views
    private final RelativeLayout root;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until g() clears it.
     */
    private long mDirtyFlags = -1;

    public ViewPagerBinding(e_2 bindingComponent, View root) {
        // 4 is the root plus the three ids mapped above. Mapping another id needs this count
        // raised.
        this(bindingComponent, root, s(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to tabContainer, tabLayout and viewPager in that order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        x(root);
        p();
    }

    /**
     * Marks the bindings as executed; this layout has no expressions to bind.
     */
    @Override
    protected void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while bindings are still pending.
     */
    @Override
    public boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p() {
        synchronized (this) {
            // Any nonzero value makes o() report pending work.
            mDirtyFlags = 1L;
        }
        v();
    }


}
