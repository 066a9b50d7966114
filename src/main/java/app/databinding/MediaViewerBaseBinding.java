/*
 * Holds seven views of a media viewer layout as public final fields: an AdView, an ImageView,
 * three FloatingActionButtons, a LinearLayout and a ViewPager. A subclass passes them through the
 * protected constructor, which stores each one after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MediaViewerBaseBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageView closeIcon;
    public final FloatingActionButton deleteButton;
    public final FloatingActionButton shareButton;
    public final FloatingActionButton whatsappButton;
    public final LinearLayout footerLayout;
    public final ViewPager viewPager;

    /**
     * The three FloatingActionButtons are taken in the order delete, share, whatsapp. Passing them
     * in a different order compiles but swaps the buttons' fields.
     */
    protected MediaViewerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , ImageView closeIcon
            , FloatingActionButton deleteButton
            , FloatingActionButton shareButton
            , FloatingActionButton whatsappButton
            , LinearLayout footerLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.closeIcon = closeIcon;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.whatsappButton = whatsappButton;
        this.footerLayout = footerLayout;
        this.viewPager = viewPager;
    }
}
