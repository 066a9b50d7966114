/*
 * Builds an InstagramLoginBase from a layout that includes a second layout. The public constructor
 * has mapBindings fill a 32-slot array: slots 0 and 1 hold the outer RelativeLayout and a
 * LinearLayout, slot 2 holds the included layout's binding, and slots 3 to 31 hold the views in
 * sViewsWithIds. The private constructor casts each slot into place. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the included binding, so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

public class InstagramLoginBinding extends InstagramLoginBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 matches the slot count given to mapBindings. setIncludes says the view in slot 1
        // holds one include tagged layout_how_to, whose binding for R.layout.layout_how_to goes
        // into slot 2.
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(1
            , new String[] {"layout_how_to"}
            , new int[] {2}
            , new int[] {R.layout.layout_how_to});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imInfo, 5);
        sViewsWithIds.put(R.id.LLOpenInstagram, 6);
        sViewsWithIds.put(R.id.TVTitle, 7);
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.tip, 9);
        sViewsWithIds.put(R.id.RLLoginInstagram, 10);
        sViewsWithIds.put(R.id.tvLoginInstagram, 11);
        sViewsWithIds.put(R.id.SwitchLogin, 12);
        sViewsWithIds.put(R.id.lnr_main, 13);
        sViewsWithIds.put(R.id.RLEdittextLayout, 14);
        sViewsWithIds.put(R.id.et_text, 15);
        sViewsWithIds.put(R.id.RLDownloadLayout, 16);
        // Slot numbers, not id names, decide the field: login_btn1 lands in slot 17, which the
        // constructor passes as the login TextView.
        sViewsWithIds.put(R.id.login_btn1, 17);
        sViewsWithIds.put(R.id.tv_paste, 18);
        sViewsWithIds.put(R.id.tvFBPremium, 19);
        sViewsWithIds.put(R.id.RLSearchHashTag, 20);
        sViewsWithIds.put(R.id.etHashTag, 21);
        sViewsWithIds.put(R.id.imSearchHash, 22);
        sViewsWithIds.put(R.id.tvViewStories, 23);
        sViewsWithIds.put(R.id.tvLogin, 24);
        sViewsWithIds.put(R.id.RVUserList, 25);
        sViewsWithIds.put(R.id.pr_loading_bar, 26);
        sViewsWithIds.put(R.id.RVStories, 27);
        sViewsWithIds.put(R.id.tvTrendingPost, 28);
        sViewsWithIds.put(R.id.RVTrending, 29);
        sViewsWithIds.put(R.id.tvViewAllTrending, 30);
        sViewsWithIds.put(R.id.adView, 31);
    }
    // views
    @NonNull
    private final RelativeLayout mainRelativeLayout;
    @NonNull
    private final LinearLayout mainLinearLayout;
    /**
     * Starts with all bits set and becomes 0x2L in the constructor's invalidateAll; any nonzero
     * value means pending work.
     */
    private long mDirtyFlags = -1;
    public InstagramLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private InstagramLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count where the other bindings here pass 0. Arguments follow
        // the base's parameter order, so slot 6 comes first as LLOpenInstagram.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[25]
            , (Switch) bindings[12]
            , (ImageView) bindings[7]
            , (AdView) bindings[31]
            , (EditText) bindings[21]
            , (EditText) bindings[15]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[22]
            , (HowToBaseBinding) bindings[2]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[17]
            , (ProgressBar) bindings[26]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[23]
            );
        // Marks layoutHowTo as contained in this binding, so the library routes its rebind
        // requests through this one.
        setContainedBinding(layoutHowTo);
        // Slots 0 and 1 have no field in the base, so they are stored here, and the tags
        // mapBindings used to find them are cleared.
        this.mainRelativeLayout = (RelativeLayout) bindings[0];
        this.mainRelativeLayout.setTag(null);
        this.mainLinearLayout = (LinearLayout) bindings[1];
        this.mainLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too before scheduling a rebind, so a full invalidate
        // marks both layouts dirty.
        layoutHowTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // True if either binding has work, for example when only layoutHowTo was invalidated and
        // this binding's flags are clear.
        if (layoutHowTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass inside this one, after this binding's flags are
        // cleared.
        executeBindingsOn(layoutHowTo);
    }
}
