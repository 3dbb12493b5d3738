/*
 * Chainable setter contract for JobListContributionRecommendViewBindingModel: an id, a bound
 * callback typed to that model, a JobListContributionViewModel and an int index, each returning
 * the builder so calls can be strung together.
 */
package com.dralara.employment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

@EpoxyBuildScope
public interface JobListContributionRecommendViewBindingModelBuilder {

  JobListContributionRecommendViewBindingModelBuilder id(CharSequence key);

  JobListContributionRecommendViewBindingModelBuilder onBind(OnModelBoundListener<JobListContributionRecommendViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);

  JobListContributionRecommendViewBindingModelBuilder viewModel(JobListContributionViewModel viewModel);

  JobListContributionRecommendViewBindingModelBuilder index(int index);
}
