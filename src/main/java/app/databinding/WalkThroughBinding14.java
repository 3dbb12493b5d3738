/*
 * Declares the data binding for the fragment_walk_through_salary layout. Its views are exposed as
 * final fields, including a custom walk-through layout and two nested bindings for the included
 * header and footer layouts. It declares no bound variables. A concrete subclass fills the fields
 * through the constructor, and callers get an instance from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding14 extends ViewDataBinding {
  /**
   * This field is set from the constructor's rootView argument, not from _root, which the base
   * class keeps for getRoot.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CommonMultiLanguageTextView titleView;

  /**
   * The included header and footer are held as their own bindings, so their inner views are
   * reached through these fields.
   */
  @NonNull
  public final OpacityButtonBinding includedHeaderBinding;

  @NonNull
  public final WalkThroughPartBindingBase includedFooterBinding;

  @NonNull
  public final WalkThroughConstraintLayout walkThroughLayout;

  @NonNull
  public final CommonMultiLanguageTextView descriptionView;

  protected WalkThroughBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, LinearLayout linearLayout, CommonMultiLanguageTextView titleView,
      OpacityButtonBinding includedHeaderBinding, WalkThroughPartBindingBase includedFooterBinding,
      WalkThroughConstraintLayout walkThroughLayout, CommonMultiLanguageTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleView = titleView;
    this.includedHeaderBinding = includedHeaderBinding;
    this.includedFooterBinding = includedFooterBinding;
    this.walkThroughLayout = walkThroughLayout;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static WalkThroughBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkThroughBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkThroughBinding14>inflateInternal(inflater, R.layout.fragment_walk_through_salary, root, attachToRoot, component);
  }
}
