/*
 * Builds an ImageCardBase from an inflated card: the public constructor has the library's
 * mapBindings fill a five-slot array, with the CardView root in slot 0 and the ids in
 * sViewsWithIds in slots 1 to 4, and the private constructor casts each slot into the base's
 * fields. The layout has no binding expressions, so the dirty flag only records whether a rebind
 * was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;

public class ImageCardBinding extends ImageCardBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.ivCameraIcon, 2);
        sViewsWithIds.put(R.id.imMultipleImage, 3);
        sViewsWithIds.put(R.id.tv_fileName, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1 and
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1;
    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // multipleImage takes slot 3 (imMultipleImage) and image takes slot 1 (iv_image).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the tag on the root that mapBindings used to place it in slot 0; setRootTag then
        // marks the root with this binding.
        this.cardView.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write under,
        // so a change made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * With no expressions to evaluate, a binding pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    }
