/*
 * Declares the view references of the categories screen: an app bar, a toolbar typed as another
 * binding class, a categories indicator and a pager. A concrete subclass resolves these and hands
 * them to the protected constructor. The static inflate methods are how callers obtain one: they
 * inflate R.layout.fragment_categories through ViewDataBinding and return the result as this type.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.R;

public abstract class CategoriesBinding extends androidx.databinding.ViewDataBinding { 

    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Typed as JobCardInfoBinding rather than a view, so the toolbar's own views are reached
     * through that binding object.
     */
    public final JobCardInfoBinding toolbar;
    public final com.dralara.employment.ui.tabs.home.categories.CategoriesIndicatorView indicator;
    public final com.dralara.employment.ui.tabs.home.categories.CategoriesViewPager pager;

    /**
     * Stores the view references a subclass has already resolved; _localFieldCount goes to
     * ViewDataBinding and sets how many observed fields it tracks.
     */
    protected CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , JobCardInfoBinding toolbar
        , com.dralara.employment.ui.tabs.home.categories.CategoriesIndicatorView indicator
        , com.dralara.employment.ui.tabs.home.categories.CategoriesViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.indicator = indicator;
        this.pager = pager;
    }

    /**
     * Delegates to the four-argument overload with the default component from DataBindingUtil, so
     * any component set there applies here too.
     */
    public static CategoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CategoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while R.layout.fragment_categories inflates to a CategoriesBinding. Pointing
        // this at another layout throws ClassCastException.
        return (CategoriesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
    }

}
