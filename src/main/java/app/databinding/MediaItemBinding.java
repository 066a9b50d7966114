/*
 * Holds the views of a media item: three images, a file name text, and the item's root
 * RelativeLayout as a public field. Because the root is public, callers can reach the item's outer
 * container directly through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBinding extends ViewDataBinding {

    public final ImageView multipleImage;
    public final ImageView cameraIcon;
    public final ImageView image;
    /**
     * The root is stored here and exposed publicly. MediaItemBindingImpl takes it from slot 0 of
     * the mapped views.
     */
    public final RelativeLayout rootLayout;
    public final TextView fileName;

    protected MediaItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView multipleImage, ImageView cameraIcon, ImageView image, RelativeLayout rootLayout, TextView fileName) {
        super(bindingComponent, root, localFieldCount);
        this.multipleImage = multipleImage;
        this.cameraIcon = cameraIcon;
        this.image = image;
        this.rootLayout = rootLayout;
        this.fileName = fileName;
    }

}
