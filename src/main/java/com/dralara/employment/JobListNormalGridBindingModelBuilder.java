package com.dralara.employment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dralara.employment.ui.joblist.normal.JobListNormalGridProperty;

/**
 * Grid row with an image. The image URL and the property are set separately, and each setter
 * returns the builder.
 */
@EpoxyBuildScope
public interface JobListNormalGridBindingModelBuilder {

  JobListNormalGridBindingModelBuilder setImageUrl(String imageUrl);

  JobListNormalGridBindingModelBuilder setEntity(JobListNormalGridProperty entity);

  JobListNormalGridBindingModelBuilder id(CharSequence key);

  JobListNormalGridBindingModelBuilder onBind(OnModelBoundListener<JobListNormalGridModel, DataBindingEpoxyModel.DataBindingHolder> value);
}
