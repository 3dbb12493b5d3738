/*
 * A singleton function object that, given a home category fragment, calls attachScrollListener on
 * it and returns nothing.
 */
package com.dralara.employment.ui

import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFragment

internal object RefreshHomeSecretScoutLambda : Function1<HomeCategoryFragment, Unit> {
    override fun invoke(fragment: HomeCategoryFragment) {
        fragment.attachScrollListener()
    }

}
