/*
 * Holds typed references to the views of a login and download screen, plus the binding of one
 * included layout. A concrete subclass resolves these from the inflated tree and passes them to
 * the protected constructor. The constructor forwards the first three arguments to ViewDataBinding
 * and stores the rest in public final fields. The included binding is only stored here; tying its
 * rebinds to this binding is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Abstract: the rebinding hooks that ViewDataBinding declares abstract come from the subclass.
 */
public abstract class InstagramLoginBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLOpenInstagram;

  /**
   * Typed LinearLayout although the fields around it in this run are RelativeLayouts, so the
   * subclass's cast for this slot must differ from its neighbours'.
   */
  @NonNull
  public final LinearLayout RLDownloadLayout;

  @NonNull
  public final RelativeLayout RLEdittextLayout;

  @NonNull
  public final RelativeLayout RLLoginInstagram;

  @NonNull
  public final RelativeLayout RLSearchHashTag;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final RecyclerView RVStories;

  @NonNull
  public final RecyclerView RVTrending;

  @NonNull
  public final RecyclerView RVUserList;

  @NonNull
  public final Switch SwitchLogin;

  /**
   * An ImageView field; a differently typed view cast to fit would throw ClassCastException when
   * the subclass is built.
   */
  @NonNull
  public final ImageView TVTitle;

  @NonNull
  public final AdView adView;

  @NonNull
  public final EditText etHashTag;

  @NonNull
  public final EditText et_text;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imInfo;

  @NonNull
  public final ImageView imSearchHash;

  /**
   * A whole binding rather than a view, so callers reach the included layout's views through its
   * own fields.
   */
  @NonNull
  public final HowToBaseBinding layoutHowTo;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView login;

  @NonNull
  public final ProgressBar prLoadingBar;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFBPremium;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginInstagram;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTrendingPost;

  @NonNull
  public final TextView tvViewAllTrending;

  @NonNull
  public final TextView tvViewStories;

  protected InstagramLoginBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLOpenInstagram, LinearLayout RLDownloadLayout, RelativeLayout RLEdittextLayout,
      RelativeLayout RLLoginInstagram, RelativeLayout RLSearchHashTag, RelativeLayout RLTopLayout,
      RecyclerView RVStories, RecyclerView RVTrending, RecyclerView RVUserList, Switch SwitchLogin,
      ImageView TVTitle, AdView adView, EditText etHashTag, EditText et_text, ImageView imBack,
      ImageView imInfo, ImageView imSearchHash, HowToBaseBinding layoutHowTo, LinearLayout lnrMain,
      TextView login, ProgressBar prLoadingBar, TextView tip, TextView tvAppName,
      TextView tvFBPremium, TextView tvLogin, TextView tvLoginInstagram, TextView tvPaste,
      TextView tvTrendingPost, TextView tvViewAllTrending, TextView tvViewStories) {
    // Must run first. The fields are final, so each assignment below happens exactly once and no
    // field can be pointed at a new view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOpenInstagram = LLOpenInstagram;
    this.RLDownloadLayout = RLDownloadLayout;
    this.RLEdittextLayout = RLEdittextLayout;
    this.RLLoginInstagram = RLLoginInstagram;
    this.RLSearchHashTag = RLSearchHashTag;
    this.RLTopLayout = RLTopLayout;
    this.RVStories = RVStories;
    this.RVTrending = RVTrending;
    this.RVUserList = RVUserList;
    this.SwitchLogin = SwitchLogin;
    this.TVTitle = TVTitle;
    this.adView = adView;
    this.etHashTag = etHashTag;
    this.et_text = et_text;
    this.imBack = imBack;
    this.imInfo = imInfo;
    this.imSearchHash = imSearchHash;
    this.layoutHowTo = layoutHowTo;
    this.lnrMain = lnrMain;
    this.login = login;
    this.prLoadingBar = prLoadingBar;
    this.tip = tip;
    this.tvAppName = tvAppName;
    this.tvFBPremium = tvFBPremium;
    this.tvLogin = tvLogin;
    this.tvLoginInstagram = tvLoginInstagram;
    this.tvPaste = tvPaste;
    this.tvTrendingPost = tvTrendingPost;
    this.tvViewAllTrending = tvViewAllTrending;
    this.tvViewStories = tvViewStories;
  }

}
