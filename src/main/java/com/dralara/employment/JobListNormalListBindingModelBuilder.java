/*
 * Chainable setters for rows bound through JobListNormalListModel: an id, a bound callback, a
 * span-size override, a link-click listener and a JobListDetailProperty.
 */
package com.dralara.employment;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import joblist2.JobListDetailProperty;

@EpoxyBuildScope
public interface JobListNormalListBindingModelBuilder {

  JobListNormalListBindingModelBuilder id(CharSequence key);

  JobListNormalListBindingModelBuilder onBind(OnModelBoundListener<JobListNormalListModel, DataBindingEpoxyModel.DataBindingHolder> value);

  /**
   * Lets a grid layout work out the span count this row takes from the total span count and the
   * row's position.
   */
  JobListNormalListBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  JobListNormalListBindingModelBuilder tagClickListener(CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener);

  JobListNormalListBindingModelBuilder jobListDetailProperty(JobListDetailProperty jobListDetailProperty);
}
