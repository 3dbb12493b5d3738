/*
 * Holds a user's desired-condition selections as one immutable value and derives display text and
 * lists from them. Topic sub-items are flattened and reordered for display by displayTopicsItems.
 * getDisplayTopicsChangeSelectedStatusState returns a toggled copy of such a list without touching
 * this object. Salary and educational status are stored as ids and resolved to names through the
 * DesiredMasters the caller passes in.
 */
package com.dralara.employment.domain.model.desired

import androidx.annotation.Keep
import com.dralara.employment.domain.model.home.DesiredMasters
import com.dralara.employment.infra.api.model.master.EducationalStatusModel
import com.dralara.employment.infra.api.model.master.SalaryModel
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusState

@Keep
data class DesiredConditionExpandableStateParameter(
    val occupations: DesiredExpandableState = DesiredExpandableState(),
    val areas: DesiredExpandableState = DesiredExpandableState(),
    val annualSalary: String = "",
    val educationalStatus: String = "",
    val industries: DesiredExpandableState = DesiredExpandableState(),
    val topics: DesiredExpandableState = DesiredExpandableState(),
    val employmentStatus: List<DesiredEmploymentStatusState> = listOf(),
    val keyword: String = "",
    val refine: DesiredRefineType = DesiredRefineType.ALL,
) {
    /**
     * Recomputed on every access. Sub-items whose ids are in topicIdOrder come first, in that
     * order, whatever their selection; any other sub-item is added only if ALL_SELECTED. For
     * example, sub-items 500 (ALL_SELECTED) and 102 (NONE_SELECTED) yield [102, 500].
     */
    val displayTopicsItems: List<DesiredExpandableNestedState>
        get() {
            val items = topics.items.mapNotNull { it.subItems }.flatten()
            val resultList = mutableListOf<DesiredExpandableNestedState>()
            // 以下のIDの特性を優先表示する
            val topicIdOrder = listOf("101", "102", "301", "105", "201", "203", "303", "310")
            topicIdOrder.forEach { id ->
                items.firstOrNull { it.item.id == id }?.let {
                    resultList.add(it)
                }
            }
            // The id check skips priority ids already added and keeps only the first of any
            // repeated id.
            items.forEach {
                // すでに入っている特性であれば追加しない
                if (resultList.isNotEmpty() && resultList.any { addItem -> addItem.item.id == it.item.id }) return@forEach
                if (it.selectedType == SelectedType.ALL_SELECTED) {
                    resultList.add(it)
                }
            }
            return resultList.toList()
        }

    /**
     * Every entry whose id matches changeState is flipped: NONE_SELECTED becomes ALL_SELECTED and
     * any other state becomes NONE_SELECTED. The rest are copied unchanged, and order is kept.
     */
    fun getDisplayTopicsChangeSelectedStatusState(displayTopicsItems: List<DesiredExpandableNestedState>, changeState: DesiredExpandableNestedState): List<DesiredExpandableNestedState> {
        val changeItems = mutableListOf<DesiredExpandableNestedState>()
        displayTopicsItems.forEach {
            if (it.item.id == changeState.item.id) {
                changeItems.add(it.copy(
                    selectedType = if(it.selectedType == SelectedType.NONE_SELECTED) SelectedType.ALL_SELECTED else SelectedType.NONE_SELECTED
                ))
            } else {
                changeItems.add(it.copy(
                    selectedType = it.selectedType
                ))
            }
        }
        return changeItems.toList()
    }

    /**
     * Returns an empty string when no master entry has the stored id; getSalaryName below works
     * the same way.
     */
    fun getEducationalStatusName(masters: DesiredMasters): String = masters.educationalStatusModel.firstOrNull {
        it.id == this.educationalStatus
    }?.name ?: ""

    fun getSalaryName(masters: DesiredMasters): String = masters.salaryModel.firstOrNull {
        it.id == this.annualSalary
    }?.name ?: ""

    /**
     * Selected leaf names are joined by "  /  "; the result is empty when nothing is selected.
     */
    val occupationName: String
        get() = (this.occupations.selectedLeaves.joinToString("  /  ") { it.name })

    val industryName: String
        get() = (this.industries.selectedLeaves.joinToString("  /  ") { it.name })
}
