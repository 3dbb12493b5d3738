/*
 * Describes a special job-list screen: a collapsing app bar with title, subtitle and an
 * auto-sizing text, a swipe-refresh list inside a container, loading and bottom layouts, an
 * overlay, and two child bindings for included layouts. Callers build it with one of the inflate
 * methods, then supply three click listeners (filter, retry, sort), an API status and a UI state
 * through the abstract setters, which a subclass implements. The views are fixed at construction;
 * only these five variables change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonAutoFontSizeView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.dralara.employment.ui.joblist.special.JobListSpecialViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class JobListSpecialBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CommonAutoFontSizeView autoSizeText;

  public final LinearLayout bottomLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final View divider;

  /**
   * Held as a child binding of type IconToHomeBinding, not as a view, so its own views and
   * variables are reached through this field.
   */
  public final IconToHomeBinding emptyState;

  public final LinearLayout loadingLayout;

  public final RelativeLayout listContainer;

  public final EpoxyRecyclerView recyclerView;

  protected View.OnClickListener mFilterClickListener;

  protected View.OnClickListener mRetryClickListener;

  protected ApiStatus mApiStatus;

  protected JobListSpecialViewModel.JobListSpecialUiState mState;

  protected View.OnClickListener mSortClickListener;

  public final CommonMultiLanguageTextView subtitleView;

  public final SwipeRefreshManageLayout swipeRefresh;

  public final CommonMultiLanguageTextView titleView;

  /**
   * Held as a child binding of type ErrorStateBinding rather than as a toolbar view.
   */
  public final ErrorStateBinding toolbar;

  public final View overlay;

  protected JobListSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout bottomLayout, ErrorStateBinding toolbar, View divider,
      IconToHomeBinding emptyState, RelativeLayout listContainer, EpoxyRecyclerView recyclerView,
      LinearLayout loadingLayout, CommonMultiLanguageTextView titleView,
      SwipeRefreshManageLayout swipeRefresh, CommonMultiLanguageTextView subtitleView,
      View overlay, CommonAutoFontSizeView autoSizeText, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.divider = divider;
    this.emptyState = emptyState;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.titleView = titleView;
    this.swipeRefresh = swipeRefresh;
    this.subtitleView = subtitleView;
    this.overlay = overlay;
    this.autoSizeText = autoSizeText;
    this.collapsingToolbar = collapsingToolbar;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil; the four-argument form lets
   * a caller pass its own.
   */
  public static JobListSpecialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JobListSpecialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_job_list_special and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<JobListSpecialBinding>inflateInternal(inflater, R.layout.fragment_job_list_special, root, attachToRoot, component);
  }

  /**
   * Each setter is abstract; the subclass decides how the value is stored and which views it
   * rebinds.
   */
  public abstract void setFilterClickListener(View.OnClickListener filterClickListener);

  public abstract void setRetryClickListener(View.OnClickListener retryClickListener);

  public abstract void setSortClickListener(View.OnClickListener sortClickListener);

  public abstract void setApiStatus(ApiStatus apiStatus);

  public abstract void setState(JobListSpecialViewModel.JobListSpecialUiState state);
}
