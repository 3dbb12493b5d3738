/*
 * Holds the views of the walk-through screen for adding occupations. Two of its fields are nested
 * bindings for included layouts, OpacityButtonBinding and WalkThroughPartBindingBase. inflateView
 * uses the default component from DataBindingUtil, and inflateWithComponent inflates
 * fragment_walk_through_add_more_occupation and returns the binding typed as this class. No
 * variables are declared, so the views are reached only through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding20 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CommonMultiLanguageTextView titleText;

  /**
   * A nested binding rather than a view: its own views are reached through this object's fields.
   */
  @NonNull
  public final OpacityButtonBinding notEngageBadge;

  @NonNull
  public final WalkThroughPartBindingBase bottomSheet;

  @NonNull
  public final WalkThroughConstraintLayout walkThroughLayout;

  protected WalkThroughBinding20(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rootContainer, Button nextButton,
      CommonMultiLanguageTextView titleText, OpacityButtonBinding notEngageBadge,
      WalkThroughPartBindingBase bottomSheet, WalkThroughConstraintLayout walkThroughLayout) {
    // _localFieldCount is passed through unchanged; this class observes no fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootContainer = rootContainer;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.notEngageBadge = notEngageBadge;
    this.bottomSheet = bottomSheet;
    this.walkThroughLayout = walkThroughLayout;
  }

  /**
   * attachParent only takes effect when root is not null.
   */
  @NonNull
  public static WalkThroughBinding20 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachParent) {
    return inflateWithComponent(inflater, root, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkThroughBinding20 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachParent, @Nullable Object component) {
    return ViewDataBinding.<WalkThroughBinding20>inflateInternal(inflater, R.layout.fragment_walk_through_add_more_occupation, root, attachParent, component);
  }
}
