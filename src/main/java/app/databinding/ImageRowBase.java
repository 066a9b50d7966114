/*
 * Holds typed references to a row's play icon, picture, layout and title. The protected
 * constructor passes its first three arguments to ViewDataBinding and stores the four views in
 * final fields; because both icons are ImageViews, a subclass that swaps them still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBase extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView titleText;

  protected ImageRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, ImageView pictureView, RelativeLayout mainLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.pictureView = pictureView;
    this.mainLayout = mainLayout;
    this.titleText = titleText;
  }

}
