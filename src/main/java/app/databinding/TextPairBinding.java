/*
 * Holds two text views, an action text and a message text, fixed once by the constructor; the
 * class adds nothing beyond storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView actionText;
    public final TextView messageText;

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView actionText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.messageText = messageText;
    }

}
