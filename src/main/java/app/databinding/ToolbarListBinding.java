/*
 * Declares the views of a list screen: an app bar with a collapsing toolbar, a swipe-refresh
 * recycler view, and included header and footer bindings. It also holds three bound values: a
 * click listener, an ApiStatus and a navigation click listener. Subclasses implement the setters
 * for the first two, and no setter is declared here for the navigation listener. The static
 * inflate methods build the binding from the layout and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonAutoFontSizeView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract holder for the views of R.layout.fragment_job_list_contribution. Every view field is final and set once
 * by the constructor, so a subclass must pass each view in the declared parameter order.
 */
public abstract class ToolbarListBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBar;

  public final LinearLayout headerLayout;

  /**
   * This is an included layout's binding, not a view, and its own views are reached through its
   * fields.
   */
  public final ErrorStateBinding headerBinding;

  public final View divider;

  /**
   * Also an included binding rather than a view.
   */
  public final IconToHomeBinding footerBinding;

  public final RelativeLayout contentLayout;

  public final EpoxyRecyclerView recyclerView;

  public final LinearLayout footerLayout;

  public final SwipeRefreshManageLayout swipeRefresh;

  public final CommonAutoFontSizeView titleView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView backBtn;

  public final LinearLayout scrollResetLayout;

  /**
   * These three values are protected so subclass code can store them, and each stays null until
   * set.
   */
  protected View.OnClickListener mClickListener;

  protected ApiStatus mApiStatus;

  protected View.OnClickListener mNavigationClickListener;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout headerLayout, ErrorStateBinding headerBinding, View divider,
      IconToHomeBinding footerBinding, RelativeLayout contentLayout,
      EpoxyRecyclerView recyclerView, LinearLayout footerLayout,
      SwipeRefreshManageLayout swipeRefresh, CommonAutoFontSizeView titleView,
      CollapsingToolbarLayout collapsingToolbar, ImageView backBtn, LinearLayout scrollResetLayout) {
    // The base constructor runs before any field here is assigned, so none of the views are set
    // while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.headerBinding = headerBinding;
    this.divider = divider;
    this.footerBinding = footerBinding;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.collapsingToolbar = collapsingToolbar;
    this.backBtn = backBtn;
    this.scrollResetLayout = scrollResetLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * This is the only setter declared for mApiStatus, and it is abstract like setClickListener.
   */
  public abstract void setApiStatus(ApiStatus apiStatus);

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent(). To supply a different one, call the four-argument
   * overload.
   */
  public static ToolbarListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast throws ClassCastException if the object built for R.layout.fragment_job_list_contribution is not a
    // ToolbarListBinding.
    return (ToolbarListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_list_contribution, root, attachToRoot, _bindingComponent);
  }
}
