/*
 * Binds one file row layout to ImageRowBase: a CardView root that holds a picture, a play icon, a
 * file name and a main row. mapBindings fills a five-slot array by id, and the private constructor
 * hands the views to the base. Pending state lives only in mDirtyFlags. invalidateAll marks the
 * row pending and asks for a rebind, and executeBindings only clears the mark, since no variables
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;

public class FileItemBinding extends ImageRowBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.pc, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.tv_fileName, 4);
    }

    // views
    private final CardView rootCard;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public FileItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (play icon, picture, main row, file name),
        // not slot order. A swapped slot of the same view type gives the wrong view without any
        // error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootCard = (CardView) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the inflated view so
        // a later lookup from that view returns it.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Starts the row pending and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Marks the bindings as executed; this layout has no expressions to bind.
     */
    @Override
    protected void executeBindings() {
        // Outside its initializer, mDirtyFlags is read and written only under this binding's lock,
        // so hasPendingBindings sees a consistent value across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while bindings are still pending.
     */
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
            // Any nonzero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which resets the flag to 0.
        requestRebind();
    }


}
