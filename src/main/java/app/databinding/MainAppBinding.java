/*
 * Binds the home download screen layout to HomeBinding and keeps the how-to panel as a nested
 * binding. sIncludes tells mapBindings that layout_how_to sits inside the view at slot 12 and that
 * its binding goes to slot 1. The constructor passes slot 1 to the base and registers it with
 * setContainedBinding. Every lifecycle call is forwarded to the nested binding: invalidating marks
 * both, the pending check asks both, and executing clears this flag and then runs the panel's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnofen.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binds the single-platform download screen (Mitron, Chingari, Josh, Twitter). The how-to panel
 * is included inside contentLayout, and its binding is invalidated, checked and executed together
 * with this one.
 */
public class MainAppBinding extends HomeBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 15 matches the bindings array length that the constructor gives to mapBindings.
        sIncludes = new IncludedLayouts(15);
        // Index 12 is the container view (lnr_main); slot 1 receives the binding created for the
        // included layout.
        sIncludes.setIncludes(12
            , new String[] {"layout_how_to"}
            , new int[] {1}
            , new int[] {R.layout.layout_how_to});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 2);
        sViewsWithIds.put(R.id.imInfo, 3);
        sViewsWithIds.put(R.id.RLTopLayout, 4);
        sViewsWithIds.put(R.id.imAppIcon, 5);
        sViewsWithIds.put(R.id.tvAppName, 6);
        sViewsWithIds.put(R.id.RLEdittextLayout, 7);
        sViewsWithIds.put(R.id.et_text, 8);
        sViewsWithIds.put(R.id.RLDownloadLayout, 9);
        sViewsWithIds.put(R.id.tvDownload, 10);
        sViewsWithIds.put(R.id.tvGallery, 11);
        sViewsWithIds.put(R.id.lnr_main, 12);
        sViewsWithIds.put(R.id.RLAdLayout, 13);
        sViewsWithIds.put(R.id.my_template, 14);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;

    public MainAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MainAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. Arguments follow the base constructor's order, so the
        // panel binding from slot 1 is the ninth view argument.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[13]
            , (EditText) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (HowToBaseBinding) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TemplateView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        // Links the panel binding, which is the base's includedBinding field filled from slot 1,
        // to this binding as its container.
        setContainedBinding(includedBinding);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Marks the panel pending as well, so a full invalidation of the screen also refreshes the
        // included layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the panel alone also counts, so a caller waiting on this screen also
        // waits for the panel.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the panel's pending bindings in the same pass, so one rebind of this screen also
        // brings the panel up to date.
        executeBindingsOn(includedBinding);
    }
}
