/*
 * Holds the views of a video item: two nested RelativeLayouts, a play icon, a progress image and a
 * download text, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {

    public final RelativeLayout mainLayout;
    public final ImageView playIcon;
    /**
     * Typed as ImageView, not ProgressBar, so it offers no progress-value API of its own.
     */
    public final ImageView progressWheel;
    public final RelativeLayout itemLayout;
    public final TextView downloadText;

    protected VideoItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout mainLayout, ImageView playIcon, ImageView progressWheel, RelativeLayout itemLayout, TextView downloadText) {
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.playIcon = playIcon;
        this.progressWheel = progressWheel;
        this.itemLayout = itemLayout;
        this.downloadText = downloadText;
    }

}
