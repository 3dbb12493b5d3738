/*
 * Groups four nested interfaces for the new-arrival category: a view model that loads the tab,
 * updates interest and tracks dates, and three adapter roles for interest updates, header and
 * counts, and occupation links.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import com.dralara.employment.ui.tabs.home.categories.CategoriesBaseFragment

/**
 * What the new-arrival category's view model and adapters offer, as their implementations override it.
 */
interface NewArrivalCategoryContract {
    interface Adapter {
        fun setOccupationUrlClickedListener(listener: NewArrivalCategoryFooterRecyclerViewAdapter.OnOccupationUrlClickedListener)
        /**
         * Receives the new interest state for one work id together with a callback of the base
         * fragment's listener type.
         */
        fun updateInterestedStatus(isInterested: Boolean, workId: String, listener: CategoriesBaseFragment.OnInterestedListener)
    }

    interface ViewModel {
        /**
         * The flag chooses whether previously loaded data is dropped before loading.
         */
        fun loadNewArrivalTab(shouldClearPrevData: Boolean)
        /**
         * Carries the folder-add url and site id along with the interest state for the given work.
         */
        fun updateInterested(workId: String, folderAddApiUrl: String, isInterested: Boolean, siteId: Int)
        fun isSameDayTracked(): Boolean
        fun updateNewArrivalDate()
    }

    interface OccupationLinkAdapter {
        fun setItemCount(count: Int)
        fun setStartDate(startDate: String)
    }

    interface NewArrivalAdapter {
        fun setOnHomeSearchNewArrivalListener(listener: NewArrivalCategoryRecyclerViewAdapter.OnHomeSearchNewArrivalListener)
        /**
         * Company and occupation-link counts are set separately.
         */
        fun setNewArrivalCount(companyCount: Int, occupationLinkCount: Int)
        fun setHeader(header: HeaderModel)
    }

}
