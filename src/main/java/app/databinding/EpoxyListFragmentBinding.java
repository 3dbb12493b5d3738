/*
 * Abstract data-binding base for a list screen that shows an Epoxy recycler view inside a
 * swipe-refresh layout, with an empty-state text and included bindings for an error state and a
 * progress indicator. Subclasses implement the setters for the retry listener and the API status.
 * The static inflate methods build the concrete binding from a layout resource, and getApiStatus
 * reads back the stored status.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSwipeRefreshLayout;

public abstract class EpoxyListFragmentBinding extends ViewDataBinding {
  protected View.OnClickListener retryClickListener;

  protected ApiStatus apiStatus;

  public final CommonMultiLanguageTextView emptyText;

  /**
   * This is the binding of an included layout, not a view, so its views are reached through its
   * own fields.
   */
  public final ErrorStateBinding errorLayout;

  public final ContainerBinding progressLayout;

  public final EpoxyRecyclerView recyclerView;

  public final CmnSwipeRefreshLayout swipeRefreshLayout;

  protected EpoxyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView emptyText, ErrorStateBinding errorLayout,
      ContainerBinding progressLayout, EpoxyRecyclerView recyclerView,
      CmnSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setRetryClickListener(View.OnClickListener retryClickListener);

  public abstract void setApiStatus(ApiStatus apiStatus);

  /**
   * Returns the protected field as it stands, which is null until subclass code assigns it.
   */
  public ApiStatus getApiStatus() {
    return apiStatus;
  }

  public static EpoxyListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so a caller that needs a specific component
    // must call the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EpoxyListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires R.layout.fragment_contribution_category to produce a subclass of this type.
    return (EpoxyListFragmentBinding) inflateInternal(inflater, R.layout.fragment_contribution_category, root,
        attachToRoot, component);
  }
}
