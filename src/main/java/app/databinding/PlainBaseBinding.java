/*
 * Adds no view fields to ViewDataBinding and only forwards the root and local field count, for
 * bindings such as ContainerBinding that use just the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {

    protected PlainBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
