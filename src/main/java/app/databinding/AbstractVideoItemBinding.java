/*
 * Base binding for a video list item that exposes its play icon, picture view, main container and
 * file-name text as public final fields. A subclass supplies these views from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView pictureView;
    public final RelativeLayout rlMain;
    public final TextView tvFileName;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the four views are only stored as
     * given.
     */
    protected AbstractVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, ImageView pictureView, RelativeLayout rlMain, TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.pictureView = pictureView;
        this.rlMain = rlMain;
        this.tvFileName = tvFileName;
    }
}
