package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Holds the home screen's views; every field is final and assigned once in the constructor.
 */
public abstract class HomeScreenBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RRLMainLayout;

  @NonNull
  public final RecyclerView RVEditor;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imgThumb1;

  @NonNull
  public final ImageView imgThumb2;

  @NonNull
  public final ImageView imgThumb3;

  @NonNull
  public final LinearLayout lnrOne;

  @NonNull
  public final LinearLayout lnrTwo;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlInstaProfile;

  /**
   * The rlItem fields sort as strings, so rlItem10 to rlItem20 come before rlItem3; the
   * constructor uses that order too.
   */
  @NonNull
  public final RelativeLayout rlItem10;

  @NonNull
  public final RelativeLayout rlItem11;

  @NonNull
  public final RelativeLayout rlItem12;

  @NonNull
  public final RelativeLayout rlItem13;

  @NonNull
  public final RelativeLayout rlItem14;

  @NonNull
  public final RelativeLayout rlItem15;

  @NonNull
  public final RelativeLayout rlItem16;

  @NonNull
  public final RelativeLayout rlItem17;

  @NonNull
  public final RelativeLayout rlItem18;

  @NonNull
  public final RelativeLayout rlItem19;

  @NonNull
  public final RelativeLayout rlItem20;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final RelativeLayout rlItem5;

  @NonNull
  public final RelativeLayout rlItem6;

  @NonNull
  public final RelativeLayout rlItem7;

  @NonNull
  public final RelativeLayout rlItem8;

  @NonNull
  public final RelativeLayout rlItem9;

  @NonNull
  public final TextView tvAppName;

  /**
   * txt10 comes before txt4 for the same string-ordering reason.
   */
  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt9;

  /**
   * There are 33 parameters in string order, with uppercase names first. Subclasses pass them
   * positionally, so adding a view shifts every later argument. Runs of the same type, such as the
   * eighteen rlItem layouts, still compile if misordered.
   */
  protected HomeScreenBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RRLMainLayout, RecyclerView RVEditor, AdView adView,
      LinearLayout bottomLayout, ImageView imgThumb1, ImageView imgThumb2, ImageView imgThumb3,
      LinearLayout lnrOne, LinearLayout lnrTwo, RelativeLayout rlFacebook,
      RelativeLayout rlInstaProfile, RelativeLayout rlItem10, RelativeLayout rlItem11,
      RelativeLayout rlItem12, RelativeLayout rlItem13, RelativeLayout rlItem14,
      RelativeLayout rlItem15, RelativeLayout rlItem16, RelativeLayout rlItem17,
      RelativeLayout rlItem18, RelativeLayout rlItem19, RelativeLayout rlItem20,
      RelativeLayout rlItem3, RelativeLayout rlItem4, RelativeLayout rlItem5,
      RelativeLayout rlItem6, RelativeLayout rlItem7, RelativeLayout rlItem8,
      RelativeLayout rlItem9, TextView tvAppName, TextView txt10, TextView txt4, TextView txt9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RRLMainLayout = RRLMainLayout;
    this.RVEditor = RVEditor;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.imgThumb1 = imgThumb1;
    this.imgThumb2 = imgThumb2;
    this.imgThumb3 = imgThumb3;
    this.lnrOne = lnrOne;
    this.lnrTwo = lnrTwo;
    this.rlFacebook = rlFacebook;
    this.rlInstaProfile = rlInstaProfile;
    this.rlItem10 = rlItem10;
    this.rlItem11 = rlItem11;
    this.rlItem12 = rlItem12;
    this.rlItem13 = rlItem13;
    this.rlItem14 = rlItem14;
    this.rlItem15 = rlItem15;
    this.rlItem16 = rlItem16;
    this.rlItem17 = rlItem17;
    this.rlItem18 = rlItem18;
    this.rlItem19 = rlItem19;
    this.rlItem20 = rlItem20;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlItem7 = rlItem7;
    this.rlItem8 = rlItem8;
    this.rlItem9 = rlItem9;
    this.tvAppName = tvAppName;
    this.txt10 = txt10;
    this.txt4 = txt4;
    this.txt9 = txt9;
  }

}
