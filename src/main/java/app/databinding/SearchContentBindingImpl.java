/*
 * Binds the search screen. The static table gives each of 14 view ids a slot from 1 to 14, and
 * mapBindings fills a 15-slot array with the root LinearLayout at slot 0. The private constructor
 * casts each slot and passes it to SearchContentBinding. Because the layout binds no values, the
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.videodownloader.R;

public class SearchContentBindingImpl extends SearchContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the puts below; the constructor then reorders them into its
     * parameter order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.RLEdittextLayout, 5);
        sViewsWithIds.put(R.id.etSearchText, 6);
        sViewsWithIds.put(R.id.imSearch, 7);
        sViewsWithIds.put(R.id.tvTopPostHead, 8);
        sViewsWithIds.put(R.id.rvTopPost, 9);
        sViewsWithIds.put(R.id.tvRecentHead, 10);
        sViewsWithIds.put(R.id.tv_NoResult, 11);
        sViewsWithIds.put(R.id.rvMostRecentPost, 12);
        sViewsWithIds.put(R.id.pr_loading_bar, 13);
        sViewsWithIds.put(R.id.banner_container, 14);
    }

    /**
     * Non-zero means a rebind is pending. The value is -1L until the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public SearchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14, plus one for the root at 0. A new id needs both a put above
        // and a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SearchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 goes to mostRecentList and slot 9 to topPostList, matching the ids
        // rvMostRecentPost and rvTopPost, even though the top-post list is registered first in the
        // table.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[14]
                , (EditText) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ProgressBar) bindings[13]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
