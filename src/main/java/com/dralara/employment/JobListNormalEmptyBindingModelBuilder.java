/*
 * Builder offering an id and an EpoxyModel.SpanSizeOverrideCallback, which lets a grid choose how
 * many spans this item takes.
 */
package com.dralara.employment;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface JobListNormalEmptyBindingModelBuilder {

  JobListNormalEmptyBindingModelBuilder id(CharSequence key);

  JobListNormalEmptyBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
