/*
 * Binds a video item whose root is a CardView. mapBindings fills six slots from the id table, with
 * slot 0 holding the card, and the constructor hands slots 1 to 5 to VideoItemBinding. The dirty
 * flag only records a pending rebind, because the layout binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welnofen.videodownloader.R;

public class VideoItemBindingImpl extends VideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.RLM, 2);
        sViewsWithIds.put(R.id.pcw, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.tv_download, 5);
    }

    private long mDirtyFlags = -1L;
    /**
     * The card root is kept privately, only so its tag can be cleared.
     */
    private final CardView rootCard;

    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the card root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes mainLayout and slot 1 becomes itemLayout, so the id registered first is
        // the one stored as itemLayout.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
        );
        // The root view must be a CardView or this cast throws, which ties the item layout's root
        // type to this class.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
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
        // Still requests a rebind, even though executeBindings only resets the flag.
        requestRebind();
    }

}
