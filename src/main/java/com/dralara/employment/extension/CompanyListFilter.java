/*
 * Six static filters, one per listing model type, each walk a possibly null list once in order and
 * build a new list. Each call keeps its own HashSet of company names to track which ENGAGE
 * listings have already been kept. Every call starts with an empty set, so deduplication never
 * spans calls or lists. The first four filters read a nullable Integer site id and drop entries
 * whose id is null. The two Desired filters compare getSiteId() directly against each SiteIdType
 * id in one combined condition. Kept entries stay in their input order.
 */
package com.dralara.employment.extension;

import com.dralara.employment.infra.api.model.home.search.home.HomeWorkModel;
import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommend;
import com.dralara.employment.infra.api.model.joblist.WorkListHomeModel;
import com.dralara.employment.infra.api.model.joblist.WorkListSearchModel;
import com.dralara.employment.ui.common.constant.SiteIdType;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CompanyListFilter {
    
    /**
     * WorkListHomeModel リストのフィルタリング拡張関数
     * skipFilter=true の場合、フィルタリングせずに入力リストをそのまま返します
     * SiteIdType.TENSHOKU の要素はすべて、SiteIdType.ENGAGE の要素は会社名ごとに最初の1件のみ残し、それ以外は除外します
     *
     * @return フィルタリングされた WorkListHomeModel リスト
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.util.List<com.dralara.employment.infra.api.model.joblist.WorkListHomeModel> filterWorkListHomeModels(@org.jetbrains.annotations.Nullable()
    java.util.List<com.dralara.employment.infra.api.model.joblist.WorkListHomeModel> $this$filterWorkListHomeModels, boolean skipFilter) {
        if (skipFilter) {
            // When skipping, a null input becomes an empty list, and a non-null input is returned
            // as the same instance, not a copy, so later changes to the caller's list show
            // through.
            return $this$filterWorkListHomeModels == null ? CollectionsKt.emptyList() : $this$filterWorkListHomeModels;
        }
        // Holds the company names of ENGAGE entries already kept; add returns false for a name
        // already present, which is how later duplicates are detected. A null company name is
        // stored like any other, so only the first ENGAGE entry with a null name survives.
        HashSet<String> engageCompanyNames = new HashSet<>();
        List<WorkListHomeModel> filtered = new ArrayList<>();
        // A null list skips the loop and yields the empty mutable list created above.
        if ($this$filterWorkListHomeModels != null) {
            for (WorkListHomeModel model : $this$filterWorkListHomeModels) {
                String companyName = model.getCompanyName();
                Integer siteId = model.getSiteId();
                int tenshokuId = SiteIdType.TENSHOKU.getId();
                // Any id other than TENSHOKU, including null, falls through to the ENGAGE check;
                // TENSHOKU entries go straight to add without touching the set.
                if (siteId == null || siteId.intValue() != tenshokuId) {
                    Integer otherSiteId = model.getSiteId();
                    int engageId = SiteIdType.ENGAGE.getId();
                    // Skip unless the id is ENGAGE and the company name is new. Because of
                    // short-circuiting, add runs only for ENGAGE ids, so other sites never fill
                    // the set. Example: ENGAGE A, ENGAGE A, TENSHOKU A, ENGAGE B keeps entries
                    // one, three and four.
                    if (otherSiteId == null || otherSiteId.intValue() != engageId || !engageCompanyNames.add(companyName)) {
                        continue;
                    }
                }
                // Reached for every TENSHOKU entry and for the first ENGAGE entry of each company
                // name.
                filtered.add(model);
            }
        }
        // The result is a new list even when no entry was dropped.
        return filtered;
    }
    
    /**
     * HomeWorkModel リストのフィルタリング拡張関数
     * skipFilter=true の場合、フィルタリングせずに入力リストをそのまま返します
     * SiteIdType.TENSHOKU の要素はすべて、SiteIdType.ENGAGE の要素は会社名ごとに最初の1件のみ残し、それ以外は除外します
     *
     * @return フィルタリングされた HomeWorkModel リスト
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.util.List<com.dralara.employment.infra.api.model.home.search.home.HomeWorkModel> filterHomeWorkModels(@org.jetbrains.annotations.Nullable()
    java.util.List<com.dralara.employment.infra.api.model.home.search.home.HomeWorkModel> $this$filterHomeWorkModels, boolean skipFilter) {
        // Skip path as in filterWorkListHomeModels: null gives an empty list, otherwise the
        // caller's own list is returned.
        if (skipFilter) {
            return $this$filterHomeWorkModels == null ? CollectionsKt.emptyList() : $this$filterHomeWorkModels;
        }
        HashSet<String> engageCompanyNames = new HashSet<>();
        List<HomeWorkModel> filtered = new ArrayList<>();
        if ($this$filterHomeWorkModels != null) {
            for (HomeWorkModel model : $this$filterHomeWorkModels) {
                String companyName = model.getCompanyName();
                Integer siteId = model.getSiteId();
                int tenshokuId = SiteIdType.TENSHOKU.getId();
                if (siteId == null || siteId.intValue() != tenshokuId) {
                    Integer otherSiteId = model.getSiteId();
                    int engageId = SiteIdType.ENGAGE.getId();
                    // Same rule as above: entries with a null or non-ENGAGE id are dropped, and an
                    // ENGAGE entry is kept only if its company name is not yet in the set.
                    if (otherSiteId == null || otherSiteId.intValue() != engageId || !engageCompanyNames.add(companyName)) {
                        continue;
                    }
                }
                filtered.add(model);
            }
        }
        return filtered;
    }
    
    /**
     * WorkListRecommend リストのフィルタリング拡張関数
     * skipFilter=true の場合、フィルタリングせずに入力リストをそのまま返します
     * SiteIdType.TENSHOKU の要素はすべて、SiteIdType.ENGAGE の要素は会社名ごとに最初の1件のみ残し、それ以外は除外します
     *
     * @return フィルタリングされた WorkListRecommend リスト
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.util.List<com.dralara.employment.infra.api.model.jobdetail.WorkListRecommend> filterWorkListRecommends(@org.jetbrains.annotations.Nullable()
    java.util.List<com.dralara.employment.infra.api.model.jobdetail.WorkListRecommend> $this$filterWorkListRecommends, boolean skipFilter) {
        if (skipFilter) {
            // Null input still yields an empty list when skipping; non-null input is passed back
            // as the same instance.
            return $this$filterWorkListRecommends == null ? CollectionsKt.emptyList() : $this$filterWorkListRecommends;
        }
        HashSet<String> engageCompanyNames = new HashSet<>();
        List<WorkListRecommend> filtered = new ArrayList<>();
        if ($this$filterWorkListRecommends != null) {
            for (WorkListRecommend recommend : $this$filterWorkListRecommends) {
                String companyName = recommend.getCompanyName();
                Integer siteId = recommend.getSiteId();
                int tenshokuId = SiteIdType.TENSHOKU.getId();
                if (siteId == null || siteId.intValue() != tenshokuId) {
                    Integer otherSiteId = recommend.getSiteId();
                    int engageId = SiteIdType.ENGAGE.getId();
                    // The set is local to this call, so a company kept in another list or call can
                    // still be kept here once.
                    if (otherSiteId == null || otherSiteId.intValue() != engageId || !engageCompanyNames.add(companyName)) {
                        continue;
                    }
                }
                filtered.add(recommend);
            }
        }
        return filtered;
    }
    
    /**
     * WorkListSearchModel リストのフィルタリング拡張関数
     * skipFilter=true の場合、フィルタリングせずに入力リストをそのまま返します
     * SiteIdType.TENSHOKU の要素はすべて、SiteIdType.ENGAGE の要素は会社名ごとに最初の1件のみ残し、それ以外は除外します
     *
     * @return フィルタリングされた WorkListSearchModel リスト
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.util.List<com.dralara.employment.infra.api.model.joblist.WorkListSearchModel> filterWorkListSearchModels(@org.jetbrains.annotations.Nullable()
    java.util.List<com.dralara.employment.infra.api.model.joblist.WorkListSearchModel> $this$filterWorkListSearchModels, boolean skipFilter) {
        if (skipFilter) {
            // When skipping, null becomes an empty list; otherwise the input list itself is
            // returned.
            return $this$filterWorkListSearchModels == null ? CollectionsKt.emptyList() : $this$filterWorkListSearchModels;
        }
        HashSet<String> engageCompanyNames = new HashSet<>();
        List<WorkListSearchModel> filtered = new ArrayList<>();
        if ($this$filterWorkListSearchModels != null) {
            for (WorkListSearchModel model : $this$filterWorkListSearchModels) {
                String companyName = model.getCompanyName();
                Integer siteId = model.getSiteId();
                int tenshokuId = SiteIdType.TENSHOKU.getId();
                if (siteId == null || siteId.intValue() != tenshokuId) {
                    Integer otherSiteId = model.getSiteId();
                    int engageId = SiteIdType.ENGAGE.getId();
                    // Example: sites TENSHOKU, ENGAGE X, ENGAGE X, then some other id yields only
                    // the first two entries.
                    if (otherSiteId == null || otherSiteId.intValue() != engageId || !engageCompanyNames.add(companyName)) {
                        continue;
                    }
                }
                filtered.add(model);
            }
        }
        return filtered;
    }
    
    /**
     * DesiredListModel リストのフィルタリング拡張関数
     * skipFilter=true の場合、フィルタリングせずに入力リストをそのまま返します
     * SiteIdType.TENSHOKU の要素はすべて、SiteIdType.ENGAGE の要素は会社名ごとに最初の1件のみ残し、それ以外は除外します
     *
     * @return フィルタリングされた DesiredListModel リスト
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.util.List<com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel> filterDesiredListModels(@org.jetbrains.annotations.Nullable()
    java.util.List<com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel> $this$filterDesiredListModels, boolean skipFilter) {
        if (skipFilter) {
            // When skipping, null becomes an empty list; otherwise the input list itself is
            // returned.
            return $this$filterDesiredListModels == null ? CollectionsKt.emptyList() : $this$filterDesiredListModels;
        }
        HashSet<String> engageCompanyNames = new HashSet<>();
        List<DesiredListModel> filtered = new ArrayList<>();
        if ($this$filterDesiredListModels != null) {
            for (DesiredListModel model : $this$filterDesiredListModels) {
                String companyName = model.getCompanyName();
                // One combined test: a TENSHOKU id short-circuits to keep; otherwise skip unless
                // the id is ENGAGE and the name is newly added to the set.
                if (model.getSiteId() != SiteIdType.TENSHOKU.getId()
                        && (model.getSiteId() != SiteIdType.ENGAGE.getId() || !engageCompanyNames.add(companyName))) {
                    continue;
                }
                filtered.add(model);
            }
        }
        return filtered;
    }
    
    /**
     * DesiredGridModel リストのフィルタリング拡張関数
     * skipFilter=true の場合、フィルタリングせずに入力リストをそのまま返します
     * SiteIdType.TENSHOKU の要素はすべて、SiteIdType.ENGAGE の要素は会社名ごとに最初の1件のみ残し、それ以外は除外します
     *
     * @return フィルタリングされた DesiredGridModel リスト
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.util.List<com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel> filterDesiredGridModels(@org.jetbrains.annotations.Nullable()
    java.util.List<com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel> $this$filterDesiredGridModels, boolean skipFilter) {
        if (skipFilter) {
            // Skip handling matches the other filters: null becomes an empty list.
            return $this$filterDesiredGridModels == null ? CollectionsKt.emptyList() : $this$filterDesiredGridModels;
        }
        HashSet<String> engageCompanyNames = new HashSet<>();
        List<DesiredGridModel> filtered = new ArrayList<>();
        if ($this$filterDesiredGridModels != null) {
            for (DesiredGridModel model : $this$filterDesiredGridModels) {
                String companyName = model.getCompanyName();
                // Same combined keep rule as filterDesiredListModels; add runs only for ENGAGE
                // ids, so the set holds ENGAGE names alone.
                if (model.getSiteId() != SiteIdType.TENSHOKU.getId()
                        && (model.getSiteId() != SiteIdType.ENGAGE.getId() || !engageCompanyNames.add(companyName))) {
                    continue;
                }
                filtered.add(model);
            }
        }
        return filtered;
    }
}
