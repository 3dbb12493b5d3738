/*
 * Builds one selectable item model per entry in a DesiredExpandableState, flags the final entry,
 * and hooks each item's nested DesiredTopicsGridView so that its checkbox clicks reach the
 * callback given at construction. Null data or a null items list builds no models.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.topics

import app.databinding.DesiredConditionGridBindingBase
import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.DesiredTopicsConditionSelectItemModel
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableState

/**
 *
 * コントローラの実装。
 *
 * このコントローラは[DesiredTopicsConditionSelectView] のリサイクラビューに取り付けられる。
 *
 */
class DesiredTopicsConditionSelectController(
    private val onCheckboxClick: (DesiredExpandableNestedState) -> Unit
) : TypedEpoxyController<DesiredExpandableState>() {

    init {
        setFilterDuplicates(true)
    }

    override fun buildModels(data: DesiredExpandableState?) {
        // isLast is true only for the final index; with 3 items, index 2 gives 2 + 1 == 3.
        data?.items?.forEachIndexed { index, item ->
            DesiredTopicsConditionSelectItemModel()
                    .id(item.item.id)
                    .isLast(index + 1 == data.items.size)
                    .state(item)
                    .onBind { _, holder, _ ->
                        holder.dataBinding.also {
                            // ここの部分はデータがセットされるたびに呼ばれるので注意する
                            (it as DesiredConditionGridBindingBase).gridView
                                    .setOnCheckboxClickListener {
                                // Epoxy runs onBind on every bind, so this listener is set again
                                // each time, and a recycled holder always forwards to this
                                // controller's callback.
                                onCheckboxClick(it)
                            }
                        }
                    }.addTo(this)
        }
    }
}
