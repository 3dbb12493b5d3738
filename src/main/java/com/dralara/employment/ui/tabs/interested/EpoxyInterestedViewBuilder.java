package com.dralara.employment.ui.tabs.interested;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

import kotlin.jvm.functions.Function1;

/**
 * Chained setters for an interested-list item: the InterestedRecyclerViewModel plus link, item,
 * favourite and reload callbacks, each returning the builder.
 */
@EpoxyBuildScope
public interface EpoxyInterestedViewBuilder {
  EpoxyInterestedViewBuilder setOnSpannedLinkClick(CustomCompanyDetailView.OnSpannedLinkClickedListener onSpannedLinkClicked);

  EpoxyInterestedViewBuilder setViewModel(InterestedRecyclerViewModel viewModel);

  EpoxyInterestedViewBuilder setOnItemClick(Function1 onJobItemClicked);

  EpoxyInterestedViewBuilder setOnFavoriteClick(Function1 onFavoriteClicked);

  EpoxyInterestedViewBuilder setOnReloadClick(Function1 onReloadClicked);

  EpoxyInterestedViewBuilder setId(CharSequence id);
}
