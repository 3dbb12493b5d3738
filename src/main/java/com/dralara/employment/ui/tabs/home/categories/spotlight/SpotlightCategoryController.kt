/*
 * Turns a SpotlightCategoryModel into an Epoxy list made of one fixed header followed by one bound
 * row per spotlight entry. Each row sends taps to onItemClick with that entry's url. New data
 * arrives through the typed controller's setData, which triggers buildModels.
 */
package com.dralara.employment.ui.tabs.home.categories.spotlight

import app.databinding.SpotLightBindingBase
import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.util.DateUtils
import com.dralara.employment.HomeSearchSpotlightHeaderModel
import com.dralara.employment.HomeSearchSpotlightViewBindingModel

class SpotlightCategoryController(
    private val onItemClick: ((url: String) -> Unit)
) : TypedEpoxyController<SpotlightCategoryModel>() {

    init {
        // A model whose id was already used in a build is dropped instead of raising an error.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: SpotlightCategoryModel?) {
        // Null data adds no models, so the list is empty.
        if (data == null) return

        HomeSearchSpotlightHeaderModel()
            .id("header")
            .addTo(this)

        // Rows use their position as the id. isLastItem is true only at size - 1, so with three
        // entries only index 2 is flagged.
        data.spotlightList.forEachIndexed { index, model ->
            HomeSearchSpotlightViewBindingModel()
                .id(index)
                .spotLight(model)
                .isLastItem(index == data.spotlightList.size - 1)
                .formattedDate(DateUtils.toSlashDate(model.distribute_date))
                .onBind { _, holder, _ ->
                    (holder.dataBinding as SpotLightBindingBase).root.setThrottledClickListener {
                        onItemClick.invoke(model.url)
                    }
                }
                .addTo(this)
        }
    }
}
