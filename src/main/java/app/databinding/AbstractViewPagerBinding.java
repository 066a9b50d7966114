/*
 * Base binding for a tabbed pager layout, holding the tab container, tab strip and pager as public
 * final view fields. A subclass supplies these views from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {
    public final RelativeLayout tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the views are only stored as
     * given, with no lookup here.
     */
    protected AbstractViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout tabContainer, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
