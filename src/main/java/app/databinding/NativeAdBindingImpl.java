/*
 * Binds the native-ad screen. mapBindings fills seven slots from the id table, with the root
 * LinearLayout in slot 0, and the private constructor passes the other six slots to
 * NativeAdBinding's fields. executeBindings, hasPendingBindings and invalidateAll only manage the
 * pending-rebind flag, since the layout binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnofen.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class NativeAdBindingImpl extends NativeAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        // Slot 5 becomes adLayout, the first constructor argument, rather than part of the top
        // bar.
        sViewsWithIds.put(R.id.RL2048, 5);
        sViewsWithIds.put(R.id.my_template, 6);
    }

    private long mDirtyFlags = -1L;
    /**
     * Kept only so its tag can be cleared. This root is a LinearLayout, unlike the RelativeLayout
     * roots of AboutBindingImpl and WebViewBindingImpl.
     */
    private final LinearLayout rootLayout;

    public NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TemplateView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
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
