/*
 * Turns a list of employment status states into one grid item model per state, keyed by the item's
 * id. Checkbox clicks report the clicked model's state to the constructor callback.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment

import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.DesiredConditionEmploymentStatusGridItemModel

class DesiredEmploymentStatusGridController(
    private val onCheckboxClick: (state: DesiredEmploymentStatusState) -> Unit,
) : TypedEpoxyController<List<DesiredEmploymentStatusState>>() {

    init {
        setFilterDuplicates(true)
    }

    override fun buildModels(data: List<DesiredEmploymentStatusState>) {
        data.forEach {
            // The click passes model.state(), which is the state captured when the models were
            // built, not a fresh value.
            DesiredConditionEmploymentStatusGridItemModel()
                .id(it.item.id)
                .state(it)
                .onCheckboxClick { model, _, _, _ ->
                    onCheckboxClick(model.state())
                }
                .apply(::add)
        }
    }
}
