/*
 * Abstract pager page fragment that keeps a page index, zero until setPageIndex is called.
 */
package com.dralara.employment.ui.tabs.home.categories

import androidx.fragment.app.Fragment

abstract class CategoriesPageFragment : Fragment(), CategoriesInfinitePagerFragment {
    private var pageIndex = 0

    open fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
