/*
 * Builds the Epoxy model list for a hierarchical condition picker from a DesiredExpandableState.
 * It walks the nested items depth first, so each expanded row is followed directly by its
 * children. The large, middle and mini levels add one row model per item, while the deepest level
 * adds a single grid model for all its items. Checkbox taps at any level, including grid cells, go
 * to onCheckboxClick, and a release on a row's hierarchy view goes to onExpandableClick. The
 * controller never changes the state itself, so what is shown changes only through new data.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.DesiredConditionLargeItemModel
import com.dralara.employment.DesiredConditionMicroItemModel
import com.dralara.employment.DesiredConditionMiddleItemModel
import com.dralara.employment.DesiredConditionMiniItemViewBindingModel
import com.dralara.employment.R

import app.databinding.ConditionButtonsBinding
import app.databinding.DesiredConditionGridBinding
import app.databinding.DesiredConditionBinding
import app.databinding.DesiredConditionBinding3

@StabilityInferred(parameters = 0)
class DesiredExpandableConditionSelectController(
    private val onCheckboxClick: (DesiredExpandableNestedState) -> Unit,
    private val onExpandableClick: (DesiredExpandableNestedState) -> Unit
) : TypedEpoxyController<DesiredExpandableState>() {

    init {
        // Every level adds to one flat model list keyed by item id, so ids must be unique across
        // levels. With filtering on, a model whose id repeats is dropped instead of raising an
        // error.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: DesiredExpandableState?) {
        // A null state builds no models and leaves the list empty.
        createExpandableView(ItemType.LARGE, data?.items)
    }

    private fun createExpandableView(itemType: ItemType, states: List<DesiredExpandableNestedState>?) {
        when (itemType) {
            ItemType.LARGE -> {
                states?.forEach { state ->
                    DesiredConditionLargeItemModel().apply {
                        id(state.item.id)
                        this.state(state)
                        // The touch listener is set again on every bind with the model's current
                        // state, so a recycled view does not report a stale item.
                        onBind { model, holder, _ ->
                            (holder.dataBinding as ConditionButtonsBinding).run {
                                this@DesiredExpandableConditionSelectController.onHierarchyViewTouchListener(hierarchyView, root, model.state())
                            }
                        }
                        onCheckboxClickListener { model, _, _, _ ->
                            this@DesiredExpandableConditionSelectController.onCheckboxClick(model.state())
                        }
                    }.also(::add)

                    // Children are added right after their parent, so the list order matches the
                    // tree. A null subItems list adds nothing.
                    if (state.isExpandable) {
                        createExpandableView(ItemType.MIDDLE, state.subItems)
                    }
                }
            }

            ItemType.MIDDLE -> {
                states?.forEach { state ->
                    DesiredConditionMiddleItemModel().apply {
                        id(state.item.id)
                        this.state(state)
                        onBind { model, holder, _ ->
                            (holder.dataBinding as DesiredConditionBinding).run {
                                this@DesiredExpandableConditionSelectController.onHierarchyViewTouchListener(hierarchyView, root, model.state())
                            }
                        }
                        onCheckboxClickListener { model, _, _, _ ->
                            this@DesiredExpandableConditionSelectController.onCheckboxClick(model.state())
                        }
                    }.also(::add)

                    if (state.isExpandable) {
                        createExpandableView(ItemType.MINI, state.subItems)
                    }
                }
            }

            ItemType.MINI -> {
                states?.forEach { state ->
                    DesiredConditionMiniItemViewBindingModel().apply {
                        id(state.item.id)
                        this.state(state)
                        onBind { model, holder, _ ->
                            (holder.dataBinding as DesiredConditionBinding3).run {
                                this@DesiredExpandableConditionSelectController.onHierarchyViewTouchListener(hierarchyView, root, model.state())
                            }
                        }
                        onCheckboxClickListener { model, _, _, _ ->
                            this@DesiredExpandableConditionSelectController.onCheckboxClick(model.state())
                        }
                    }.also(::add)

                    // Unlike the upper levels, this level also requires children, because the grid
                    // branch reads the first element.
                    if (state.isExpandable && !state.subItems.isNullOrEmpty()) {
                        createExpandableView(ItemType.MICRO, state.subItems)
                    }
                }
            }

            ItemType.MICRO -> {
                DesiredConditionMicroItemModel().apply {
                    // The grid row takes the first child's id, so a row elsewhere with the same id
                    // would cause one of the two to be filtered out.
                    id(states!![0].item.id)
                    items(states)
                    onBind { _, holder, _ ->
                        (holder.dataBinding as DesiredConditionGridBinding).run {
                            // The grid reports which child's checkbox was tapped, so cell taps
                            // reach the same callback as row checkboxes.
                            gridView.setOnCheckboxClickListener { state ->
                                this@DesiredExpandableConditionSelectController.onCheckboxClick(state)
                            }
                        }
                    }
                }.also(::add)
            }

            else -> {}
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onHierarchyViewTouchListener(
        hierarchyView: View,
        rootView: View,
        state: DesiredExpandableNestedState
    ) {
        // The listener returns true for every event and consumes the gesture, so no regular click
        // handling runs on this view. ACTION_UP fires the expand callback wherever the finger is
        // lifted, and moves are ignored.
        hierarchyView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> rootView.setBackgroundResource(R.color.item_background_pressed)
                MotionEvent.ACTION_UP -> {
                    rootView.setBackgroundResource(R.color.item_background)
                    onExpandableClick(state)
                }

                // Cancel restores the normal background without calling the callback, so an
                // interrupted gesture, such as a parent taking over the scroll, does not toggle
                // expansion.
                MotionEvent.ACTION_CANCEL -> rootView.setBackgroundResource(R.color.item_background)
            }
            true
        }
    }
}
