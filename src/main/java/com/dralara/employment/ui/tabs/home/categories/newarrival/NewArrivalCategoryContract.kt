package com.dralara.employment.ui.tabs.home.categories.newarrival

/**
 * Empty marker interfaces that declare no members for implementers.
 */
interface NewArrivalCategoryContract {
    interface Adapter

    interface ViewModel

    interface OccupationLinkAdapter

    interface NewArrivalAdapter

}
