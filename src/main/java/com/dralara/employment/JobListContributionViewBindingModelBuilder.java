package com.dralara.employment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

/**
 * Interface documentation for the {@code JobListContributionViewBindingModel} class.
 *
 * <p>This model is a {@link androidx.databinding.ViewDataBinding} based model. See the
 * documentation of the {@link com.airbnb.epoxy.DataBindingEpoxyModel} superclass for more
 * information.
 */
@EpoxyBuildScope
public interface JobListContributionViewBindingModelBuilder {

  /**
   * A boxed Boolean, so null is allowed. The model compares it by value, treating two nulls as
   * equal, when deciding whether to rebind.
   */
  JobListContributionViewBindingModelBuilder showBottomPadding(Boolean showBottomPadding);

  /**
   * Only whether this listener is null affects model equality. Replacing one listener with another
   * therefore does not rebind the row.
   */
  JobListContributionViewBindingModelBuilder onTagClickListener(RecommendContributionUpperTagView.OnUpperTagListener onTagClickListener);

  JobListContributionViewBindingModelBuilder id(CharSequence key);

  JobListContributionViewBindingModelBuilder onBind(OnModelBoundListener<JobListContributionViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);

  JobListContributionViewBindingModelBuilder viewModel(JobListContributionViewModel viewModel);

  JobListContributionViewBindingModelBuilder index(int index);

  JobListContributionViewBindingModelBuilder showUpperTag(Boolean showUpperTag);
}
