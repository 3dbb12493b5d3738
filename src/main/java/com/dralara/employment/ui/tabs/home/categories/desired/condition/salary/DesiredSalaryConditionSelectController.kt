/*
 * Builds an Epoxy list of salary options headed by an unspecified row, highlights the row whose id
 * equals selectedSalary and passes a tapped salary to onItemClick. Assigning items is what starts
 * a model build.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.salary

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dralara.employment.DesiredConditionSalaryItemViewBindingModel
import com.dralara.employment.R
import com.dralara.employment.infra.api.model.master.SalaryModel

class DesiredSalaryConditionSelectController(
    private val context: Context,
    private val selectedSalary: String,
    private val onItemClick: (SalaryModel) -> Unit) : EpoxyController() {

    /**
     * Each assignment rebuilds the list from the new value plus one leading row, so repeated
     * assignments never stack extra leading rows.
     */
    var items: List<SalaryModel> = emptyList()
        set(value) {
            // Leading entry with an empty id, labelled from resources
            field = listOf(SalaryModel("", context.getString(R.string.desired_condition_unspecified))) + value
            requestModelBuild()
        }

    init {
        // Epoxy drops later models that share an id, so an incoming salary with the leading row's
        // id is not shown.
        setFilterDuplicates(true)
    }

    override fun buildModels() {
        items.forEach {
            add(
                DesiredConditionSalaryItemViewBindingModel().apply {
                    id(it.id)
                    // selectedSalary is fixed for this controller's life, so a tap alone does not
                    // move the highlight.
                    isSelectedItem(this@DesiredSalaryConditionSelectController.selectedSalary == it.id)
                    salary(it)
                    onItemClickListener { model, _, _, _ ->
                        this@DesiredSalaryConditionSelectController.onItemClick(model.salary)
                    }
                }
            )
        }
    }
}
