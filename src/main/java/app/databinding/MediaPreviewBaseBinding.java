/*
 * Holds nine views of a media preview layout as public final fields, including a ViewPager, a
 * ProgressBar, three FloatingActionButtons and three LinearLayouts. A subclass looks the views up
 * and passes them to the protected constructor, which stores each one after initialising
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MediaPreviewBaseBinding extends ViewDataBinding {

    public final LinearLayout sliderDots;
    public final LinearLayout bannerContainer;
    public final ImageView closeIcon;
    public final FloatingActionButton downloadButton;
    public final FloatingActionButton repostButton;
    public final FloatingActionButton shareButton;
    public final LinearLayout footerLayout;
    public final ProgressBar progressBar;
    public final ViewPager viewPager;

    /**
     * The three FloatingActionButton parameters come in the order download, repost, share. A
     * subclass must pass its views in that order, since the types cannot tell them apart.
     */
    protected MediaPreviewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout sliderDots
            , LinearLayout bannerContainer
            , ImageView closeIcon
            , FloatingActionButton downloadButton
            , FloatingActionButton repostButton
            , FloatingActionButton shareButton
            , LinearLayout footerLayout
            , ProgressBar progressBar
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sliderDots = sliderDots;
        this.bannerContainer = bannerContainer;
        this.closeIcon = closeIcon;
        this.downloadButton = downloadButton;
        this.repostButton = repostButton;
        this.shareButton = shareButton;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
}
