/*
 * Stand-in for androidx.databinding:databinding-runtime, which no registry here serves. It holds only the
 * members this app's generated-style binding classes call: the view tree is walked once to fill the slots
 * that each binding maps (root, views with a mapped id, views tagged "binding_N", and included layouts).
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.welnofen.videodownloader.R;

public abstract class ViewDataBinding {

    private final View mRoot;
    private ViewDataBinding mContainingBinding;

    /**
     * The component and field count are ignored; the library keeps the component and sizes its
     * observed-field listeners from the count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public void executePendingBindings() {
        // Runs only this binding's own bindings, even inside another; the library passes the call
        // to the outermost binding.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        // At the outermost binding this does nothing, so changes apply only on
        // executePendingBindings; the library posts a rebind for the next frame.
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        }
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagName = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tagName != null && tagName.startsWith("binding_")) {
            index = Integer.parseInt(tagName.substring("binding_".length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = includeSlot(child, index, includes);
            if (slot >= 0) {
                int layoutId = includes.layoutIds[index][indexOf(includes.layouts[index], child)];
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The slot of an included layout's root inside the parent at {@code parentIndex}, or -1. */
    private static int includeSlot(View child, int parentIndex, IncludedLayouts includes) {
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null
                || !(child.getTag() instanceof String)) {
            return -1;
        }
        int i = indexOf(includes.layouts[parentIndex], child);
        return i < 0 ? -1 : includes.indexes[parentIndex][i];
    }

    private static int indexOf(String[] layouts, View child) {
        String tag = (String) child.getTag();
        for (int i = 0; i < layouts.length; i++) {
            // Only an include's first root, tagged _0, is matched, so an included merge layout
            // with several roots is not bound as one, as the library does.
            if (tag.equals("layout/" + layouts[i] + "_0")) {
                return i;
            }
        }
        return -1;
    }

    /** Which layouts are included, by the slot of the parent view that holds them. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
