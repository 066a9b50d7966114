/*
 * Exposes six views of a file list layout, among them an AdView, a RecyclerView, a
 * SwipeRefreshLayout and two TextViews, as public final fields. A subclass supplies them through
 * the protected constructor after looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

public abstract class FileListBaseBinding extends ViewDataBinding {

    public final AdView adView;
    public final TextView heading;
    public final RelativeLayout relAdViewSecond;
    public final RecyclerView rvFileList;
    public final SwipeRefreshLayout swipeRefresh;

    public final TextView noResultText;


    /**
     * The parameter order alone decides which view lands in which field. heading and noResultText
     * are both TextView, so swapping them still compiles.
     */
    protected FileListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , TextView heading
            , RelativeLayout relAdViewSecond
            , RecyclerView rvFileList
            , SwipeRefreshLayout swipeRefresh
            , TextView noResultText
    ) {
        super(bindingComponent, root, localFieldCount);


        this.adView = adView;
        this.heading = heading;
        this.relAdViewSecond = relAdViewSecond;
        this.rvFileList = rvFileList;
        this.swipeRefresh = swipeRefresh;
        this.noResultText = noResultText;
    }
}
