/*
 * Abstract data binding base for one contribution category list item. It holds the item layout,
 * image, divider and title views as final public fields, which are assigned once when a subclass
 * calls the protected constructor. It also keeps a protected model slot for that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.model.common.ContributionModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryItemLayout;

public abstract class ContributionCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ContributionCategoryItemLayout layout;

  @NonNull
  public final CoilImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonMultiLanguageTextView titleText;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  protected ContributionModel model;

  protected ContributionCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContributionCategoryItemLayout layout, CoilImageView image, View divider,
      CommonMultiLanguageTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.image = image;
    this.divider = divider;
    this.titleText = titleText;
  }
}
