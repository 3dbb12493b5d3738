/*
 * Renders one checkbox item model per nested state, keyed by the item's id. Replacing items
 * triggers a full model rebuild.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import com.airbnb.epoxy.EpoxyController
import com.dralara.employment.DesiredExpandableItemModel

class DesiredExpandableGridController(private val onCheckboxClick: (item: DesiredExpandableNestedState) -> Unit) : EpoxyController() {
    var items: List<DesiredExpandableNestedState> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    init {
        // Skips rebuilding identical models when the same items are set again.
        setFilterDuplicates(true)
    }

    override fun buildModels() {
        items.forEach {
            DesiredExpandableItemModel()
                .id(it.item.id)
                .state(it)
                .onClickCheckbox { model, _, _, _ ->
                    onCheckboxClick(model.state())
                }
                .addTo(this)
        }
    }
}
