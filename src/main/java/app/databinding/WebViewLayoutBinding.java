/*
 * Builds a WebViewLayoutBase from an inflated layout. mapBindings fills seven slots, with the
 * RelativeLayout root in slot 0 and the six ids of sViewsWithIds in slots 1 to 6, and the private
 * constructor casts them into the base's fields. With no expressions in the layout, the rebind
 * methods only manage a dirty flag: it starts with all bits set, becomes 1 on invalidateAll and
 * returns to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

public class WebViewLayoutBinding extends WebViewLayoutBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    /**
     * The root from slot 0 has no field in the base, so it is kept here to clear its tag.
     */
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;
    public WebViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * After the two layouts, slots reach the base in the order 4, 5, 3, 6: titleText takes
     * TVTitle, adView takes adView, backButton takes imBack and webView takes webView.
     */
    private WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // topLayout receives slot 1 (RLTopLayout) and headerLayout receives slot 2 (RLTop).
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (AdView) bindings[5]
            , (ImageView) bindings[3]
            , (WebView) bindings[6]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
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
