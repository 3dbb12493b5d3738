/*
 * Abstract binding for a walk-through screen that holds its title text, a header and a footer
 * included as bindings, the walk-through layout and the page RecyclerView. The two static inflate
 * methods build a concrete binding from one fixed layout resource, using the default binding
 * component unless a caller passes its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding4 extends ViewDataBinding {
  @NonNull
  public final CommonMultiLanguageTextView titleText;

  @NonNull
  public final OpacityButtonBinding headerBinding;

  @NonNull
  public final WalkThroughPartBindingBase footerBinding;

  @NonNull
  public final WalkThroughConstraintLayout walkThroughLayout;

  @NonNull
  public final RecyclerView pageList;

  protected WalkThroughBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView titleText, OpacityButtonBinding headerBinding,
      WalkThroughPartBindingBase footerBinding,
      WalkThroughConstraintLayout walkThroughLayout, RecyclerView pageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.walkThroughLayout = walkThroughLayout;
    this.pageList = pageList;
  }

  @NonNull
  public static WalkThroughBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkThroughBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; with attachToRoot false
    // the parent only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<WalkThroughBinding4>inflateInternal(inflater, R.layout.fragment_walk_through_education, root, attachToRoot, component);
  }
}
