/*
 * Base for the explore feed binding that keeps its five views as public final fields, which the
 * screen reads directly. A subclass looks the views up by id and supplies them in constructor
 * order: back image, list, loading bar, no-result text, refresh layout. Each field is set once and
 * never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the explore feed screen's views: back button, swipe-refresh feed list, load-more bar and
 * empty-result text.
 */
public abstract class FeedBaseBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final RecyclerView feedList;
    public final ProgressBar loadingBar;
    public final TextView noResultText;
    public final SwipeRefreshLayout swipeRefresh;

    protected FeedBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , RecyclerView feedList
            , ProgressBar loadingBar
            , TextView noResultText
            , SwipeRefreshLayout swipeRefresh
    ) {
        // localFieldCount goes straight to ViewDataBinding; ExploreFeedBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.feedList = feedList;
        this.loadingBar = loadingBar;
        this.noResultText = noResultText;
        this.swipeRefresh = swipeRefresh;
    }
}
