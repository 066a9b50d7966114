/*
 * Holds three views, the root RelativeLayout, a ProgressBar and a TextView, as public final
 * fields. Unlike the other base classes here, the root itself is one of these fields, so the
 * subclass keeps no private root field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView nameText;


    protected ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , ProgressBar progressBar
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.nameText = nameText;
    }
}
