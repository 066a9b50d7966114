/*
 * Data binding for the downloader tab, with ten views mapped by id and no variables. The slot
 * numbers in sViewsWithIds index the array that mapBindings fills from the root. The constructor
 * casts each slot to the view type EditTextBaseBinding expects and passes them in that base's
 * parameter order, not in slot order. Dirty tracking is a single flag: an invalidation schedules a
 * rebind, and the rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

/**
 * Binds the downloader tab. Its root is a RelativeLayout that the base holds no field for, so it
 * is kept here in mRoot.
 */
public class DownloaderTabBinding extends EditTextBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTryPremium, 1);
        sViewsWithIds.put(R.id.imBuyNow, 2);
        sViewsWithIds.put(R.id.et_text, 3);
        sViewsWithIds.put(R.id.imDownloadNew, 4);
        sViewsWithIds.put(R.id.tvPaste, 5);
        sViewsWithIds.put(R.id.tvGallery, 6);
        sViewsWithIds.put(R.id.RLTikTok, 7);
        sViewsWithIds.put(R.id.tvWaContinue, 8);
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.adViewSecond, 10);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;

    public DownloaderTabBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DownloaderTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are paired with base parameters by position; for example slot 9 (adView) comes
        // first and slot 3 (et_text) becomes urlEditText. Adding a view means updating both the id
        // map and this argument list.
        super(bindingComponent, root, 0
            , (AdView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AdView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[8]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Same root tagging as the other bindings: the layout tag is cleared, then setRootTag
        // stores this binding on the root view.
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
        // No expressions are bound, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
