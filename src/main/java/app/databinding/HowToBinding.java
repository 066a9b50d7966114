/*
 * Binds the layout_how_to panel to HowToBaseBinding. mapBindings resolves nine ids into slots 1 to
 * 9 and puts the root in slot 0. Unlike the other bindings, slot 0 is not kept in a private field;
 * it goes to the base as the panel itself. The dirty flag follows the same set, check and clear
 * cycle as the others, and MainAppBinding drives this binding through its own calls when it
 * includes the panel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;

/**
 * Binds the how-to-download panel. Its root LinearLayout is the panel itself (guideLayout), which
 * screens show and hide.
 */
public class HowToBinding extends HowToBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvGuideTitle, 1);
        sViewsWithIds.put(R.id.tvStepOne, 2);
        sViewsWithIds.put(R.id.imStep1, 3);
        sViewsWithIds.put(R.id.imStep2, 4);
        sViewsWithIds.put(R.id.tvStepTwo, 5);
        sViewsWithIds.put(R.id.imStep3, 6);
        sViewsWithIds.put(R.id.imStep4, 7);
        sViewsWithIds.put(R.id.tvStepExtra, 8);
        sViewsWithIds.put(R.id.tvGuideExtra, 9);
    }

    private long mDirtyFlags = -1;

    public HowToBinding(DataBindingComponent bindingComponent, View root) {
        // Length 10 is the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HowToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes texts before images, so slots are passed out of order: step two comes
        // from slot 5, and the four screenshots from slots 3, 4, 6 and 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            );
        // The root tag is cleared through guideLayout because that field holds the root view.
        this.guideLayout.setTag(null);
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
