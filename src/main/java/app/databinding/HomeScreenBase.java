/*
 * Holds typed references to the views of a home screen layout, so code can reach each view as a
 * field rather than by id lookup. A concrete subclass finds the views in the inflated tree and
 * passes them to the protected constructor. The constructor forwards the first three arguments to
 * the androidx ViewDataBinding base and stores the rest in public final fields. Nothing in this
 * class reads or changes a view after construction, so scheduling and running rebinds is left to
 * the subclass and the library.
 */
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
 * Abstract because it supplies none of the binding hooks that ViewDataBinding leaves abstract,
 * such as executeBindings and hasPendingBindings; a subclass must provide them.
 */
public abstract class HomeScreenBase extends ViewDataBinding {
  /**
   * Each field is final and assigned exactly once in the constructor. Adding, removing or retyping
   * a view in the layout therefore needs a matching field, parameter and assignment here, and a
   * matching argument in the subclass.
   */
  @NonNull
  public final RelativeLayout RLTopMain;

  /**
   * Only the reference is kept: this class sets no adapter or layout manager, so the list shows
   * nothing until other code supplies them.
   */
  @NonNull
  public final RecyclerView RVTrending;

  /**
   * An AdView from the Google Mobile Ads library, stored but never loaded here; requesting an ad
   * is up to whoever holds the binding.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final ImageView imHideImage;

  @NonNull
  public final ImageView imInAppPurchase;

  @NonNull
  public final ImageView imapp1;

  @NonNull
  public final LinearLayout lnrLoginHome;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final RelativeLayout relInAppPurchase;

  @NonNull
  public final RelativeLayout rvApp1;

  @NonNull
  public final RelativeLayout rvApp2;

  @NonNull
  public final RelativeLayout rvApp3;

  @NonNull
  public final RelativeLayout rvApp4;

  @NonNull
  public final RelativeLayout rvChingari;

  @NonNull
  public final RelativeLayout rvFB;

  @NonNull
  public final RelativeLayout rvInsta;

  @NonNull
  public final RelativeLayout rvJosh;

  @NonNull
  public final RelativeLayout rvLikee;

  @NonNull
  public final RelativeLayout rvMX;

  @NonNull
  public final RelativeLayout rvMitron;

  @NonNull
  public final RelativeLayout rvMoj;

  @NonNull
  public final RelativeLayout rvRoposo;

  @NonNull
  public final RelativeLayout rvShareChat;

  @NonNull
  public final RelativeLayout rvShowMore;

  @NonNull
  public final RelativeLayout rvSnack;

  @NonNull
  public final RelativeLayout rvTikTok;

  @NonNull
  public final RelativeLayout rvTwitter;

  @NonNull
  public final RelativeLayout rvWhatsApp;

  @NonNull
  public final TextView tvHideText;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvViewAllTrending;

  @NonNull
  public final TextView tvViewStories;

  /**
   * There are 33 parameters in string order, with uppercase names first. Subclasses pass them
   * positionally, so adding a view shifts every later argument. Runs of the same type, such as the
   * RelativeLayout rows, still compile if misordered.
   */
  protected HomeScreenBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLTopMain, RecyclerView RVTrending, AdView adView,
      LinearLayout hideLayout, ImageView imHideImage, ImageView imInAppPurchase, ImageView imapp1,
      LinearLayout lnrLoginHome, LinearLayout lnrMain, RelativeLayout relInAppPurchase,
      RelativeLayout rvApp1, RelativeLayout rvApp2, RelativeLayout rvApp3,
      RelativeLayout rvApp4, RelativeLayout rvChingari, RelativeLayout rvFB,
      RelativeLayout rvInsta, RelativeLayout rvJosh, RelativeLayout rvLikee,
      RelativeLayout rvMX, RelativeLayout rvMitron, RelativeLayout rvMoj,
      RelativeLayout rvRoposo, RelativeLayout rvShareChat, RelativeLayout rvShowMore,
      RelativeLayout rvSnack, RelativeLayout rvTikTok, RelativeLayout rvTwitter,
      RelativeLayout rvWhatsApp, TextView tvHideText, TextView tvLogin, TextView tvViewAllTrending, TextView tvViewStories) {
    // Must run first, as Java requires; the base keeps _root as the binding's root and sizes its
    // local-field observer array from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.RLTopMain = RLTopMain;
    this.RVTrending = RVTrending;
    this.adView = adView;
    this.hideLayout = hideLayout;
    this.imHideImage = imHideImage;
    this.imInAppPurchase = imInAppPurchase;
    this.imapp1 = imapp1;
    this.lnrLoginHome = lnrLoginHome;
    this.lnrMain = lnrMain;
    this.relInAppPurchase = relInAppPurchase;
    this.rvApp1 = rvApp1;
    this.rvApp2 = rvApp2;
    this.rvApp3 = rvApp3;
    this.rvApp4 = rvApp4;
    this.rvChingari = rvChingari;
    this.rvFB = rvFB;
    this.rvInsta = rvInsta;
    this.rvJosh = rvJosh;
    this.rvLikee = rvLikee;
    this.rvMX = rvMX;
    this.rvMitron = rvMitron;
    this.rvMoj = rvMoj;
    this.rvRoposo = rvRoposo;
    this.rvShareChat = rvShareChat;
    this.rvShowMore = rvShowMore;
    this.rvSnack = rvSnack;
    this.rvTikTok = rvTikTok;
    this.rvTwitter = rvTwitter;
    this.rvWhatsApp = rvWhatsApp;
    this.tvHideText = tvHideText;
    this.tvLogin = tvLogin;
    this.tvViewAllTrending = tvViewAllTrending;
    this.tvViewStories = tvViewStories;
  }

}
