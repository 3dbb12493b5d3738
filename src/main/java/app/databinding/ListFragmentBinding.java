/*
 * Abstract data binding base for a list screen whose layout holds a language text, an included
 * header and footer, a RecyclerView, a swipe-refresh layout and a container. It keeps the view
 * references set once by the constructor, plus three protected variables whose setters a subclass
 * must implement. The static inflate methods build the concrete binding from the
 * fragment_home_category layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.core.BadgeViewModel;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSwipeRefreshLayout;

public abstract class ListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonMultiLanguageTextView languageText;

  @NonNull
  public final ErrorStateBinding includeHeader;

  @NonNull
  public final ContainerBinding includeFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CmnSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout container;

  /**
   * All three variables start null, and only subclass or same-package code can assign them.
   */
  protected BadgeViewModel viewModel;

  protected View.OnClickListener clickListener;

  protected ApiStatus status;

  protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView languageText, ErrorStateBinding includeHeader,
      ContainerBinding includeFooter, RecyclerView recyclerView, CmnSwipeRefreshLayout swipeRefresh,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageText = languageText;
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable BadgeViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setStatus(@Nullable ApiStatus status);

  @Nullable
  public ApiStatus getStatus() {
    return status;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_category and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ListFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
  }
}
