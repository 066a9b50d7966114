/*
 * Holds the three views of a logo item (an image, a name text and a progress bar), fixed by the
 * constructor. LogoItemBindingImpl supplies them from its mapped slots 1 to 3.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoItemBinding extends ViewDataBinding {

    public final ImageView logo;
    public final TextView name;
    public final ProgressBar progressBar;

    protected LogoItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo, TextView name, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.name = name;
        this.progressBar = progressBar;
    }

}
