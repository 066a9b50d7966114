/*
 * Exposes three views, a RecyclerView, a SwipeRefreshLayout and a TextView, as public final fields
 * that a subclass supplies through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final RecyclerView rvFileList;
    public final SwipeRefreshLayout swipeRefresh;

    public final TextView noResultText;


    /**
     * Each parameter has a distinct type, so a wrong order here fails to compile.
     */
    protected RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rvFileList
            , SwipeRefreshLayout swipeRefresh
            , TextView noResultText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvFileList = rvFileList;
        this.swipeRefresh = swipeRefresh;
        this.noResultText = noResultText;
    }
}
