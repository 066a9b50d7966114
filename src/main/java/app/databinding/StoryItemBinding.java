/*
 * Builds a StoryItemBaseBinding from an inflated story entry. mapBindings fills four slots, with
 * the RelativeLayout root in slot 0 and the three ids of sViewsWithIds in slots 1 to 3, and the
 * private constructor casts them into the base's fields. The rebind methods only track a dirty
 * flag, because the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoryItemBinding extends StoryItemBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.story_pc, 1);
        sViewsWithIds.put(R.id.real_name, 2);
        sViewsWithIds.put(R.id.user_name, 3);
    }

    private long mDirtyFlags = -1;
    public StoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's order, not slot order: realNameText takes slot 2 (real_name)
        // and profileImage takes slot 1 (story_pc). Swapping the two TextView slots would still
        // compile.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.storyLayout.setTag(null);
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
