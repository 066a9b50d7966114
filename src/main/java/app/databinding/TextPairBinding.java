package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for a layout with two text views. Both are set once in the constructor.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
