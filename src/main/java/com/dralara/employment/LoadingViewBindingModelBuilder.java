/*
 * Builder for LoadingViewBindingModel with an id, a span-size override, and a visibility-state
 * listener typed to that model, which Epoxy calls as the item's visibility state changes.
 */
package com.dralara.employment;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LoadingViewBindingModelBuilder {

  LoadingViewBindingModelBuilder id(CharSequence key);

  LoadingViewBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LoadingViewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);
}
