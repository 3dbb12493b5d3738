/*
 * Shows a titled list of expandable, selectable condition items with a live result count and four
 * buttons: back, close, clear-all and confirm. The controller holds the only copy of the state;
 * each user action reads it through currentData, derives a new state and writes it back with
 * setData. setExpandableCondition must run before any bus event arrives, because the subscriptions
 * made on attach use controller and conditionType.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dralara.employment.R
import com.dralara.employment.domain.model.eventbus.CategoryCountEvent
import com.dralara.employment.domain.model.eventbus.RealTimeWorkCountEvent
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel
import com.dralara.employment.util.Bus
import com.dralara.employment.util.bindSubscriber
import app.databinding.LottieListBinding
import io.reactivex.rxjava3.functions.Consumer

class DesiredExpandableConditionSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private lateinit var binding: LottieListBinding
    private lateinit var conditionType: DesiredConditionType
    private lateinit var controller: DesiredExpandableConditionSelectController

    /**
     * Reads the controller's last data back as the state, so the next change always builds on the
     * latest edit.
     */
    private val currentData: DesiredExpandableState
        get() = controller.currentData as DesiredExpandableState

    init {
        if (isInEditMode) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_desired_expandable_condition_select, this, true)
        } else {
            binding = LottieListBinding.inflate(LayoutInflater.from(getContext()), this, true)
        }
    }

    fun setExpandableCondition(
        searchUrlTotalCount: Int,
        state: DesiredExpandableState,
        conditionType: DesiredConditionType,
        viewModel: DesiredConditionSelectViewModel,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onAreaValidateError: () -> Unit,
        onResult: (DesiredExpandableState) -> Unit,
        onReSearch: (DesiredExpandableState) -> Unit
    ) {
        // Rebuilds the state from its own item tree before it becomes the controller's first data.
        val initialState = state.withItems(state.itemTree)
        this.conditionType = conditionType
        binding.setText(context.getString(conditionType.titleRes))
        // Starts with the given total and the enabled flag false; edits set it true until a
        // matching real-time count sets it false again.
        updateBinding(false, binding, searchUrlTotalCount)
        // Selection toggles write the new state before onReSearch, so the callback sees the
        // toggled selection.
        controller = DesiredExpandableConditionSelectController({
            updateBinding(true, binding, searchUrlTotalCount)
            controller.setData(currentData.toggleSelection(it))
            onReSearch(currentData)
        }, {
            // Expanding or collapsing only changes the visible tree and starts no re-search.
            controller.setData(currentData.toggleExpanded(it))
        })
        binding.recyclerView.setController(controller)
        // The controller is attached to the list first, so this initial state is the first thing
        // the list renders.
        controller.setData(initialState)

        // Counts are applied now only if loading has already finished; otherwise a later
        // CategoryCountEvent supplies them.
        if (viewModel.loadState.value == DesiredConditionSelectViewModel.LoadState.LOADED) controller.setData(currentData.withCounts(conditionType, viewModel.categoryCountModel))

        binding.setPrimaryClickListener { onBack() }
        binding.setTertiaryClickListener { onClose() }
        binding.setSecondaryClickListener {
            updateBinding(true, binding, searchUrlTotalCount)
            // Clearing all selections is handled like a selection change: flag set, state
            // replaced, re-search started.
            controller.setData(currentData.deselectAll())
            onReSearch(currentData)
        }
        binding.setQuaternaryClickListener {
            // Only the AREA type checks the limit; when it is exceeded the result is held back and
            // the error callback runs instead.
            if (conditionType == DesiredConditionType.AREA && currentData.exceedsLimit()) {
                onAreaValidateError()
            } else {
                onResult(currentData)
            }
        }
    }

    /**
     * t sets the enabled flag; count is always shown as given.
     */
    private fun updateBinding(t: Boolean, binding: LottieListBinding, count: Int) {
        binding.setCount(count)
        binding.setEnabled(t)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Events with a null count model are ignored, so the counts already shown stay in place.
        Bus.busSubject
            .ofType(CategoryCountEvent::class.java)?.subscribe(Consumer { if (it.categoryCountModel != null) controller.setData(currentData.withCounts(conditionType, it.categoryCountModel)) })?.bindSubscriber(this)
        Bus.busSubject
            .ofType(RealTimeWorkCountEvent::class.java)?.subscribe(Consumer {
                // Only apply the count that answers the latest request
                if (it.requestQueryId == it.responseQueryId) {
                    binding.setCount(it.realTimeWorkCount)
                    binding.setEnabled(false)
                }
            })?.bindSubscriber(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the two bindSubscriber(this) calls, because every attach subscribes again.
        Bus.unregister(this)
    }
}
