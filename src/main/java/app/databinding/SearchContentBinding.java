/*
 * Holds the views of a search screen: a top bar with back button and title, a text field with a
 * search button, a loading bar, two RecyclerView lists with their heading texts, a no-result text
 * and a banner container. Fields are final and set only through the constructor.
 * SearchContentBindingImpl calls that constructor with views taken from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchContentBinding extends ViewDataBinding {

    public final RelativeLayout editTextLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout topContainer;
    public final TextView titleText;
    /**
     * Typed as a plain LinearLayout container, unlike the AdView field in AboutBinding.
     */
    public final LinearLayout bannerContainer;
    public final EditText searchText;
    public final ImageView backButton;
    public final ImageView searchButton;
    public final ProgressBar loadingBar;
    public final RecyclerView mostRecentList;
    public final RecyclerView topPostList;
    public final TextView noResultText;
    public final TextView recentHeadText;
    public final TextView topPostHeadText;

    /**
     * Takes fourteen positional view parameters, many of the same type. SearchContentBindingImpl
     * passes slots 5, 2, 1, 4, 14, 6, 3, 7, 13, 12, 9, 11, 10, 8 in that order. Swapping two
     * same-typed arguments compiles but routes the wrong view to a field.
     */
    protected SearchContentBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout editTextLayout, RelativeLayout topLayout, RelativeLayout topContainer, TextView titleText, LinearLayout bannerContainer, EditText searchText, ImageView backButton, ImageView searchButton, ProgressBar loadingBar, RecyclerView mostRecentList, RecyclerView topPostList, TextView noResultText, TextView recentHeadText, TextView topPostHeadText) {
        super(bindingComponent, root, localFieldCount);
        this.editTextLayout = editTextLayout;
        this.topLayout = topLayout;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.bannerContainer = bannerContainer;
        this.searchText = searchText;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.loadingBar = loadingBar;
        this.mostRecentList = mostRecentList;
        this.topPostList = topPostList;
        this.noResultText = noResultText;
        this.recentHeadText = recentHeadText;
        this.topPostHeadText = topPostHeadText;
    }

}
