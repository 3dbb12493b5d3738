/*
 * Abstract data-binding base for a row of three tag cards with an icon. It keeps references to the
 * cards and the icon, plus protected slots for a contribution list view model and three
 * recommended-tag results that subclasses may bind into the cards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

public abstract class RecommendTagBindingBase extends ViewDataBinding {
  protected JobListContributionViewModel viewModel;

  /**
   * Each tag slot is separate and stays null until subclass code assigns it.
   */
  protected RecommendTagResultModel secondTag;

  protected RecommendTagResultModel thirdTag;

  protected RecommendTagResultModel firstTag;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final ImageView iconImage;

  protected RecommendTagBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, CardView thirdCard, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.iconImage = iconImage;
  }
}
