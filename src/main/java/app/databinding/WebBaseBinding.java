/*
 * Base that keeps a browser screen's seven views as public final fields, which activities use
 * directly, for example to set WebView clients or to show and hide the progress bar. A subclass
 * resolves the views by id and passes them in constructor order: ad slot, content, header, back
 * button, progress bar, refresh layout, web view. Each field is set once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a browser screen's views: header with back button, progress bar, swipe-refresh web view and
 * ad slot.
 */
public abstract class WebBaseBinding extends ViewDataBinding {

    public final RelativeLayout adLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    protected WebBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout adLayout
            , LinearLayout contentLayout
            , RelativeLayout headerLayout
            , ImageView backButton
            , ProgressBar progressBar
            , SwipeRefreshLayout refreshLayout
            , WebView webView
    ) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
