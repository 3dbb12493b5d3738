/*
 * Epoxy builder scope for an interested-list row; it declares only setter signatures, each
 * returning the builder so calls chain.
 */
package com.dralara.employment.ui.tabs.interested;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters for an interested-list item: the InterestedRecyclerViewModel plus link, entry,
 * job-detail and delete callbacks, each returning the builder.
 */
@EpoxyBuildScope
public interface EpoxyInterestedViewBuilder {
  EpoxyInterestedViewBuilder linkClickListener(CustomCompanyDetailView.OnSpannedLinkClickedListener linkClickListener);

  EpoxyInterestedViewBuilder interested(InterestedRecyclerViewModel interested);

  /**
   * Each callback takes the row's InterestedRecyclerViewModel and returns Unit; the wildcard also
   * accepts functions taking a supertype.
   */
  EpoxyInterestedViewBuilder onJobDetail(Function1<? super InterestedRecyclerViewModel, Unit> onJobDetail);

  EpoxyInterestedViewBuilder onDelete(Function1<? super InterestedRecyclerViewModel, Unit> onDelete);

  EpoxyInterestedViewBuilder onEntry(Function1<? super InterestedRecyclerViewModel, Unit> onEntry);

  /**
   * Here the id setter is named id rather than setId as in the other builders.
   */
  EpoxyInterestedViewBuilder id(CharSequence id);
}
