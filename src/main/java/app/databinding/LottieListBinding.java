/*
 * Declares the data binding for the view_desired_expandable_condition_select layout. It holds an
 * animation view, a LinearLayout container, an Epoxy recycler list, a divider, a content layout
 * and a title view. It also declares seven bound variables whose setters a concrete subclass
 * implements. Callers get an instance through inflate, which inflates the layout with the data
 * binding library and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LottieListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonMultiLanguageTextView titleView;

  /**
   * The seven variables below are stored by the subclass setters. count is a primitive int and so
   * has no null value, unlike the Boolean enabled.
   */
  protected String text;

  protected int count;

  protected Boolean enabled;

  protected View.OnClickListener primaryClickListener;

  protected View.OnClickListener secondaryClickListener;

  protected View.OnClickListener tertiaryClickListener;

  protected View.OnClickListener quaternaryClickListener;

  protected LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout container, EpoxyRecyclerView recyclerView,
      View divider, ConstraintLayout contentLayout, CommonMultiLanguageTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setCount(int count);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);

  public abstract void setTertiaryClickListener(
      @Nullable View.OnClickListener tertiaryClickListener);

  public abstract void setQuaternaryClickListener(
      @Nullable View.OnClickListener quaternaryClickListener);

  @NonNull
  public static LottieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null, so both overloads
    // behave alike when no component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<LottieListBinding>inflateInternal(inflater, R.layout.view_desired_expandable_condition_select, root, attachToRoot, component);
  }
}
