/*
 * Holds nine views of a list layout as public final fields: three RelativeLayouts, two TextViews,
 * an AdView, an ImageView, a RecyclerView and a SwipeRefreshLayout. A subclass looks the views up
 * and passes them to the protected constructor in parameter order. The constructor initialises
 * ViewDataBinding with the root and local field count first, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

public abstract class MainListBaseBinding extends ViewDataBinding {

    public final RelativeLayout primaryLayout;
    public final RelativeLayout secondaryLayout;
    public final TextView titleText;
    public final AdView adView;
    public final ImageView iconView;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;


    /**
     * Three parameters are RelativeLayout and two are TextView, so the compiler cannot catch a
     * swapped argument among them; only the position ties a view to its field.
     */
    protected MainListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout primaryLayout
            , RelativeLayout secondaryLayout
            , TextView titleText
            , AdView adView
            , ImageView iconView
            , RelativeLayout contentLayout
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
            , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.adView = adView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
