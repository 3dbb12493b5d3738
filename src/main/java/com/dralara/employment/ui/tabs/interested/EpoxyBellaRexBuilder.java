package com.dralara.employment.ui.tabs.interested;

import com.airbnb.epoxy.EpoxyBuildScope;

import kotlin.jvm.functions.Function1;

import bellarex.BellaRexModel;

/**
 * Chained setters for EpoxyBellaRexModel. Each one returns the builder so calls can follow
 * one another.
 */
@EpoxyBuildScope
public interface EpoxyBellaRexBuilder {
  EpoxyBellaRexBuilder setSortType(InterestedViewModel.SortType sortType);

  EpoxyBellaRexBuilder setOnSortClick(Function1 onSortClick);

  EpoxyBellaRexBuilder setId(CharSequence id);

  EpoxyBellaRexBuilder setHeaderModel(BellaRexModel viewModel);
}
