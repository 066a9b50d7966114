/*
 * Holds typed references to the five views of an image card: the protected constructor hands the
 * binding component, root and local field count to ViewDataBinding and stores each view in a
 * public final field. Three of the views are ImageViews, so a subclass that passes them in the
 * wrong order still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBase extends ViewDataBinding {
  @NonNull
  public final ImageView multipleImage;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  protected ImageCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView multipleImage, ImageView cameraIcon, ImageView image, CardView cardView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleImage = multipleImage;
    this.cameraIcon = cameraIcon;
    this.image = image;
    this.cardView = cardView;
    this.titleText = titleText;
  }

}
