/*
 * Builds an Epoxy list of educational statuses headed by an unspecified row, highlights the row
 * whose id equals selectedEducational and passes a tapped status to onItemClick. Each items
 * assignment starts a model build, and the controller renders nothing until then.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.school

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dralara.employment.DesiredConditionEducationalStatusItemViewBindingModel
import com.dralara.employment.R
import com.dralara.employment.infra.api.model.master.EducationalStatusModel

class DesiredSchoolConditionSelectController(
    private val context: Context,
    private val selectedEducational: String?,
    private val onItemClick: (EducationalStatusModel) -> Unit) : EpoxyController() {

    /**
     * The new value always gets exactly one leading row, since the old list is replaced and not
     * extended.
     */
    var items: List<EducationalStatusModel> = emptyList()
        set(value) {
            // Leading entry with an empty id, labelled from resources
            field = listOf(EducationalStatusModel("", context.getString(R.string.desired_condition_unspecified))) + value
            requestModelBuild()
        }

    init {
        // Epoxy drops later models that share an id, so an incoming status with the leading row's
        // id is not shown.
        setFilterDuplicates(true)
    }

    override fun buildModels() {
        items.forEach {
            add(
                DesiredConditionEducationalStatusItemViewBindingModel().apply {
                    id(it.id)
                    // The selection is fixed at construction, so a tap alone leaves the highlight
                    // where it was.
                    isSelectedItem(this@DesiredSchoolConditionSelectController.selectedEducational == it.id)
                    educationalStatus(it)
                    // The status is read back from the bound model, which educationalStatus(it)
                    // set for the same row.
                    onItemClickListener { model, _, _, _ ->
                        this@DesiredSchoolConditionSelectController.onItemClick(model.educationalStatus)
                    }
                }
            )
        }
    }
}
