/*
 * Empty builder contract that declares no setters at all.
 */
package com.dralara.employment;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ViewInterestedForLoginBindingModelBuilder {
}
