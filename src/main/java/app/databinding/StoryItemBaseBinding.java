/*
 * Holds typed references to a story entry's layout, two name texts and a round profile image,
 * which is a CircleImageView from the hdodenhof library. The protected constructor passes its
 * first three arguments to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StoryItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout storyLayout;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView userNameText;

  protected StoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout storyLayout, TextView realNameText, CircleImageView profileImage,
      TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyLayout = storyLayout;
    this.realNameText = realNameText;
    this.profileImage = profileImage;
    this.userNameText = userNameText;
  }

}
