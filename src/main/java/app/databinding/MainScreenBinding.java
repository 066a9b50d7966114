/*
 * Binds the main screen layout. A static table maps 33 view ids to slots 1 to 33, and the public
 * constructor has mapBindings fill a 34-slot array from the root view. The private constructor
 * casts each slot to its view type, passes them to HomeScreenBase and keeps slot 0 as the root
 * layout. One dirty-flag field tracks pending work: construction and invalidateAll() set it and
 * request a rebind, executeBindings() clears it, and hasPendingBindings() reports it. The layout
 * has no binding expressions, so executing only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.videodownloader.R;
import com.google.android.gms.ads.AdView;

public class MainScreenBinding extends HomeScreenBase {

    /**
     * There are no included layouts, so mapBindings resolves only the ids in the table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number put here is the index the private constructor reads back. Changing one
     * means changing the matching cast, or the wrong view is stored or the cast fails with a
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relInAppPurchase, 1);
        sViewsWithIds.put(R.id.imInAppPurchase, 2);
        sViewsWithIds.put(R.id.lnr_main, 3);
        sViewsWithIds.put(R.id.RLTopMain, 4);
        sViewsWithIds.put(R.id.rvTwitter, 5);
        sViewsWithIds.put(R.id.rvLikee, 6);
        sViewsWithIds.put(R.id.rvFB, 7);
        sViewsWithIds.put(R.id.rvInsta, 8);
        sViewsWithIds.put(R.id.rvWhatsApp, 9);
        sViewsWithIds.put(R.id.rvTikTok, 10);
        sViewsWithIds.put(R.id.rvMitron, 11);
        sViewsWithIds.put(R.id.rvShowMore, 12);
        sViewsWithIds.put(R.id.imHideImage, 13);
        sViewsWithIds.put(R.id.tvHideText, 14);
        sViewsWithIds.put(R.id.hideLayout, 15);
        sViewsWithIds.put(R.id.rvChingari, 16);
        sViewsWithIds.put(R.id.rvJosh, 17);
        sViewsWithIds.put(R.id.rvRoposo, 18);
        sViewsWithIds.put(R.id.rvMoj, 19);
        sViewsWithIds.put(R.id.rvMX, 20);
        sViewsWithIds.put(R.id.rvSnack, 21);
        sViewsWithIds.put(R.id.rvShareChat, 22);
        sViewsWithIds.put(R.id.lnrLoginHome, 23);
        sViewsWithIds.put(R.id.tvViewStories, 24);
        sViewsWithIds.put(R.id.tvLogin, 25);
        sViewsWithIds.put(R.id.RVTrending, 26);
        sViewsWithIds.put(R.id.tvViewAllTrending, 27);
        sViewsWithIds.put(R.id.rvApp1, 28);
        sViewsWithIds.put(R.id.imapp1, 29);
        sViewsWithIds.put(R.id.rvApp2, 30);
        sViewsWithIds.put(R.id.rvApp3, 31);
        sViewsWithIds.put(R.id.rvApp4, 32);
        // 33 is the highest slot, which is why 34 is passed to mapBindings: slots 1 to 33 plus
        // slot 0 for the root.
        sViewsWithIds.put(R.id.adView, 33);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 34 covers slot 0 for the root plus the 33 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeScreenBase's parameter order, not slot order, so each cast names
        // the slot that holds that view. For example, the first view passed is slot 4 (RLTopMain)
        // and the last is slot 24 (tvViewStories).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[26]
                , (AdView) bindings[33]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
        );
        // The root's own tag is cleared before setRootTag(root) attaches this binding to it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Marks the bindings as executed; this layout has no expressions to bind.
     */
    @Override
    protected void executeBindings() {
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
            // The read takes the same lock as the writers, and any nonzero value, including the
            // initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        // This is called outside the lock, after the flag is set, so the scheduled rebind finds
        // the flag nonzero.
        requestRebind();
    }


}
