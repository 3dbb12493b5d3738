/*
 * Builds one Epoxy model per item of an EmploymentTypeIconState, sorted by sort and keyed by the
 * item's id; a null state or null items list builds nothing.
 */
package com.dralara.employment.ui.common.customview.employment

import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.EmploymentTypeIconEpoxyModel

class EmploymentTypeIconController : TypedEpoxyController<EmploymentTypeIconState?>() {
    init {
        // Epoxy drops models whose id repeats one already added, so a repeated item appears only
        // once.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: EmploymentTypeIconState?) {
        data?.items?.sortedBy { it.sort }?.forEach {
            EmploymentTypeIconEpoxyModel().id(it.id)
                .setItem(it)
                .addTo(this)
        }
    }
}
