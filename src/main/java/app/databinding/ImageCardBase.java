package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card's three images, the card and its title; all fields are final and set once here.
 */
public abstract class ImageCardBase extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass the views positionally; the three ImageView parameters must keep their order.
   */
  protected ImageCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, CardView cardView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.cardView = cardView;
    this.titleText = titleText;
  }

}
