/*
 * Holds the views of a web page screen: a top bar with back button and title, a SwipeRefreshLayout
 * and the WebView, fixed once by the constructor. WebViewBindingImpl supplies them from slots 2,
 * 1, 4, 3, 5, 6, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {

    public final RelativeLayout topLayout;
    public final RelativeLayout topContainer;
    public final TextView titleText;
    public final ImageView backButton;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    /**
     * Parameters are positional. topLayout and topContainer share a type, so swapping them
     * compiles but exchanges the two views.
     */
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout topLayout, RelativeLayout topContainer, TextView titleText, ImageView backButton, SwipeRefreshLayout refreshLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

}
