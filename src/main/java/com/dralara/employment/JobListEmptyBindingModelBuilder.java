/*
 * Builder whose only setter is a CharSequence id, returned for chaining.
 */
package com.dralara.employment;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface JobListEmptyBindingModelBuilder {

  JobListEmptyBindingModelBuilder id(CharSequence key);
}
