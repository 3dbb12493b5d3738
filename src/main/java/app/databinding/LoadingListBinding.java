/*
 * Holds the views and bindable values of a list screen with a loading frame and animation view.
 * inflate goes through the data binding runtime, which creates the concrete binding generated for
 * the layout. Only the padding has a getter at this level.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Abstract data binding base for R.layout.fragment_desired_top_condition_select. The setters are left to the subclass, and
 * the views are fixed at construction.
 */
public abstract class LoadingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonMultiLanguageTextView titleText;

  /**
   * Read back by getPadding; it is 0 until the field is assigned.
   */
  protected int mListPadding;

  /**
   * Boolean, so it is null until set, and unboxing it without a check would throw.
   */
  protected Boolean mShowLoading;

  protected View.OnClickListener mRefreshListener;

  protected View.OnClickListener mEmptyListener;

  protected View.OnClickListener mRetryListener;

  protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingFrame, LottieAnimationView loadingAnimation, LinearLayout footerView,
      EpoxyRecyclerView recyclerView, View divider, ConstraintLayout contentLayout,
      CommonMultiLanguageTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingFrame = loadingFrame;
    this.loadingAnimation = loadingAnimation;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setPadding(int padding);

  /**
   * Returns the stored field, not the padding of any view; it is 0 until mListPadding is assigned.
   */
  public int getPadding() {
    return mListPadding;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setRefreshListener(@Nullable View.OnClickListener refreshListener);

  public abstract void setEmptyListener(@Nullable View.OnClickListener emptyListener);

  public abstract void setRetryListener(@Nullable View.OnClickListener retryListener);

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, unlike the view bindings in this package that add
    // the view by hand. The cast holds only when the binding created for this layout extends
    // LoadingListBinding.
    return (LoadingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_desired_top_condition_select,
        root, attachToRoot, component);
  }
}
