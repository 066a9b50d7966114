/*
 * Holds typed references to a screen's two RelativeLayouts, title, AdView, back button and
 * WebView. The protected constructor passes its first three arguments to ViewDataBinding and
 * stores each view once in a public final field. Since topLayout and headerLayout share a type, a
 * subclass that swaps them still compiles.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class WebViewLayoutBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView webView;

  protected WebViewLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, RelativeLayout headerLayout, TextView titleText, AdView adView,
      ImageView backButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.adView = adView;
    this.backButton = backButton;
    this.webView = webView;
  }

}
