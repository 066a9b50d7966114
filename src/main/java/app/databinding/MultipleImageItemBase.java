/*
 * Holds typed references to an image item's three ImageViews, its RelativeLayout container and its
 * title. The protected constructor passes its first three arguments to ViewDataBinding and stores
 * each view once; the subclass decides which inflated view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MultipleImageItemBase extends ViewDataBinding {
  @NonNull
  public final ImageView multipleImage;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView titleText;

  protected MultipleImageItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView multipleImage, ImageView cameraIcon, ImageView image,
      RelativeLayout itemLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleImage = multipleImage;
    this.cameraIcon = cameraIcon;
    this.image = image;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

}
