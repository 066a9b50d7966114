/*
 * Builds a MultipleImageItemBase from an inflated item, using the same ids and slot numbers as the
 * image card binding but with a RelativeLayout root in slot 0. mapBindings fills five slots and
 * the private constructor casts them into the base's fields. The rebind methods only set, read and
 * clear a dirty flag, because the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;

public class MultipleImageItemBinding extends MultipleImageItemBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.ivCameraIcon, 2);
        sViewsWithIds.put(R.id.imMultipleImage, 3);
        sViewsWithIds.put(R.id.tv_fileName, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1;
    public MultipleImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MultipleImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images go in reverse slot order: multipleImage takes slot 3 (imMultipleImage) and
        // image takes slot 1 (iv_image).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // itemLayout is the root from slot 0; its mapBindings tag is cleared before setRootTag
        // puts this binding on it.
        this.itemLayout.setTag(null);
        setRootTag(root);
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
