package com.dralara.employment;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dralara.employment.ui.joblist.normal.JobListNormalGridProperty;

/**
 * Grid row with a section title. The title and the property are set separately, and each setter
 * returns the builder.
 */
@EpoxyBuildScope
public interface JobListNormalGridBindingModelBuilder {

  JobListNormalGridBindingModelBuilder sectionTitle(String sectionTitle);

  JobListNormalGridBindingModelBuilder property(JobListNormalGridProperty property);

  JobListNormalGridBindingModelBuilder id(CharSequence key);

  JobListNormalGridBindingModelBuilder onBind(OnModelBoundListener value);
}
