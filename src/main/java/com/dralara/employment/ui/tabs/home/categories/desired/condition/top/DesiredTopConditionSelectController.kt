/*
 * Builds the single Epoxy model for the top desired-condition screen. It takes an optional pair of
 * the expandable-state parameter and the nested topic states, and passes both, with the view
 * model, to the generated binding model. Clicks on condition rows become a DesiredConditionType
 * for onItemClick. Each bind also wires the topics grid, the employment status grid and the
 * keyword view to the matching constructor callbacks. Row clicks and grid checkbox clicks clear
 * keyword focus before they are forwarded.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top

import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.DesiredConditionTopItemViewBindingModel
import com.dralara.employment.R
import com.dralara.employment.domain.model.desired.DesiredConditionExpandableStateParameter
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredConditionType
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredKeywordView
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusState
import app.databinding.DesiredConditionSelectBinding

class DesiredTopConditionSelectController(
    private val viewModel: DesiredConditionSelectViewModel,
    private val onItemClick: (type: DesiredConditionType) -> Unit,
    private val onTopicsCheckboxClick: (state: DesiredExpandableNestedState) -> Unit,
    private val onEmploymentStatusCheckboxClick: (state: DesiredEmploymentStatusState) -> Unit,
    private val onKeywordSearch: (Unit) -> Unit,
    private val onKeywordTextChanged: (text: String) -> Unit,
    private val onKeywordTextFocus: (hasFocus: Boolean) -> Unit,
) : TypedEpoxyController<
        Pair<
                DesiredConditionExpandableStateParameter,
                List<DesiredExpandableNestedState>>?
        >() {

    init {
        // With duplicate filtering on, Epoxy drops models whose id repeats, so only one model with
        // a given id is kept.
        setFilterDuplicates(true)
    }

    /**
     * When data is null, both topicsList and data are set to null on the model.
     */
    override fun buildModels(data: Pair<
            DesiredConditionExpandableStateParameter,
            List<DesiredExpandableNestedState>>?
    ) {
        // The fixed id "topId" lets Epoxy treat each rebuild as the same model and diff it rather
        // than replace it.
        DesiredConditionTopItemViewBindingModel()
            .id("topId")
            .viewModel(viewModel)
            .topicsList(data?.second)
            .data(data?.first)
            .onClickListener { _, holder, view, _ ->
                val dataBinding = holder.dataBinding as DesiredConditionSelectBinding
                // Focus is taken off the keyword field before the click is handled, so typing
                // state does not outlive the selection.
                dataBinding.keywordView.clearKeywordFocus()
                // For example, a click on R.id.salary yields SALARY and calls onItemClick(SALARY).
                // Any unlisted id gives null, so ?.let skips the callback.
                when (view.id) {
                    R.id.occupation -> DesiredConditionType.OCCUPATION
                    R.id.area -> DesiredConditionType.AREA
                    R.id.salary -> DesiredConditionType.SALARY
                    R.id.industry -> DesiredConditionType.INDUSTRY
                    R.id.topics -> DesiredConditionType.TOPICS
                    R.id.school -> DesiredConditionType.SCHOOL
                    else -> null
                }?.let(onItemClick)
            }
            .onBind { _, holder, _ ->
                val dataBinding = holder.dataBinding as DesiredConditionSelectBinding

                // The grid listeners are set in onBind, so they are attached again each time this
                // model binds to a holder.
                dataBinding.topicsGrid.setOnCheckboxClickListener {
                    dataBinding.keywordView.clearKeywordFocus()
                    onTopicsCheckboxClick(it)
                }
                dataBinding.employmentStatusGrid.setOnCheckboxClickListener {
                    dataBinding.keywordView.clearKeywordFocus()
                    onEmploymentStatusCheckboxClick(it)
                }
                // Each bind installs a new adapter that forwards submit, focus and text events
                // from the keyword view.
                dataBinding.keywordView.setOnDesiredKeywordListener(KeywordListenerAdapter())
            }
            .apply(::add)
    }

    /**
     * This is an inner class so it can reach the outer controller's private callbacks.
     * onKeywordSearch takes Unit, so submit passes Unit.
     */
    private inner class KeywordListenerAdapter : DesiredKeywordView.OnDesiredKeywordListener {
        override fun onKeywordSubmitted() {
            onKeywordSearch(Unit)
        }

        override fun onFocusChanged(hasFocus: Boolean) {
            onKeywordTextFocus(hasFocus)
        }

        override fun onKeywordChanged(inputKeyword: String) {
            onKeywordTextChanged(inputKeyword)
        }
    }
}
