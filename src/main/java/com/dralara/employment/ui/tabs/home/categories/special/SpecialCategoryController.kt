/*
 * Builds a scrolling list of one fixed header followed by one row per special, rebuilding it
 * whenever the specials list is reassigned. Each row shows its special with a formatted start
 * date, and a tap passes a URL to one of the two callbacks.
 */
package com.dralara.employment.ui.tabs.home.categories.special

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dralara.employment.HomeSearchSpecialHeaderModel
import com.dralara.employment.HomeSearchSpecialItemModel
import com.dralara.employment.R
import com.dralara.employment.infra.api.model.home.search.special.Special
import com.dralara.employment.util.DateUtils

class SpecialCategoryController(private val context: Context, private val onWebViewItemClick: (String) -> Unit,
                                private val onWorkItemClick: (String) -> Unit) : EpoxyController() {

    /**
     * Only assigning a new list starts a rebuild.
     */
    var specials = listOf<Special>()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Read lazily from resources on first use, then used as a format pattern with the slash date
     * as its only argument.
     */
    private val featureStartDateFormat by lazy { context.resources.getString(R.string.s1) }

    override fun buildModels()
    {
        // SPECIAL HEADER
        HomeSearchSpecialHeaderModel().apply {
            id("header")
        }.also { add(it) }

        // SPECIAL ITEMS
        specials.forEachIndexed { index, special ->
            HomeSearchSpecialItemModel().apply {
                // Rows are keyed by position, so a row's id follows its place in the list, not its
                // content.
                id(index)
                this.special(special)
                formattedDate(String.format(this@SpecialCategoryController.featureStartDateFormat, DateUtils.toSlashDate(special.featureStartDate)))
                onItemClickListener { model, _, _, _ ->

                    // Detail items with a URL open in the web view, the rest open the search list
                    if ((model.special().detailFlg == "1") && model.special().url.isNotEmpty()) {
                        this@SpecialCategoryController.onWebViewItemClick(model.special().url)
                    } else {
                        this@SpecialCategoryController.onWorkItemClick(model.special().searchListUrl)
                    }
                }
            }.also { add(it) }
        }
    }

    init {
        // Models that repeat an id are dropped instead of breaking the build.
        setFilterDuplicates(true)
    }
}
