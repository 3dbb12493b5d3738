/*
 * Chainable setters for JobListSpecialBindingModel: an id, a bound callback typed to that model, a
 * CustomCompanyDetailView link-click listener and a JobListDetailProperty, each returning the
 * builder.
 */
package com.dralara.employment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import joblist2.JobListDetailProperty;

@EpoxyBuildScope
public interface JobListSpecialBindingModelBuilder {

  JobListSpecialBindingModelBuilder id(CharSequence key);

  JobListSpecialBindingModelBuilder onBind(OnModelBoundListener<JobListSpecialBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);

  JobListSpecialBindingModelBuilder tagClickListener(CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener);

  JobListSpecialBindingModelBuilder jobListDetailProperty(JobListDetailProperty jobListDetailProperty);
}
