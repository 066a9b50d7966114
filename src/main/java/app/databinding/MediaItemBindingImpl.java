/*
 * Binds a media item's tree. mapBindings fills five slots from the id table, with slot 0 holding
 * the root. The constructor passes all five slots to MediaItemBinding, including the root as its
 * public rootLayout. The dirty flag only tracks a pending rebind, since nothing is bound from
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnofen.videodownloader.R;

public class MediaItemBindingImpl extends MediaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.ivCameraIcon, 2);
        sViewsWithIds.put(R.id.imMultipleImage, 3);
        sViewsWithIds.put(R.id.tv_fileName, 4);
    }

    private long mDirtyFlags = -1L;

    public MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order (3, 2, 1, 0, 4) to match the parameter order
        // multipleImage, cameraIcon, image, rootLayout, fileName.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
        );
        // rootLayout is the inherited field, already set by super, so no separate root field is
        // needed before clearing its tag.
        this.rootLayout.setTag(null);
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
