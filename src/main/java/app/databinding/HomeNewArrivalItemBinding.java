package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.home.newarrival.HomeCategoryNewArrivalCompanyThumbnailView;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryClickableFrameLayout;

/**
 * Base for a home new-arrival item exposing name, subtitle, badge, newArrivalThumbnail and a clickable
 * frame. It binds no variables.
 */
public abstract class HomeNewArrivalItemBinding extends ViewDataBinding {
  public final NewArrivalCategoryClickableFrameLayout clickableFrame;

  public final CommonMultiLanguageTextView badgeView;

  public final CommonMultiLanguageTextView nameView;

  public final CommonMultiLanguageTextView subtitleView;

  public final HomeCategoryNewArrivalCompanyThumbnailView newArrivalThumbnail;

  /**
   * Subclasses pass views as name, subtitle, newArrivalThumbnail, badge, frame, which differs from the field
   * order.
   */
  protected HomeNewArrivalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView nameView, CommonMultiLanguageTextView subtitleView,
      HomeCategoryNewArrivalCompanyThumbnailView newArrivalThumbnail, CommonMultiLanguageTextView badgeView,
      NewArrivalCategoryClickableFrameLayout clickableFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.newArrivalThumbnail = newArrivalThumbnail;
    this.badgeView = badgeView;
    this.clickableFrame = clickableFrame;
  }
}
