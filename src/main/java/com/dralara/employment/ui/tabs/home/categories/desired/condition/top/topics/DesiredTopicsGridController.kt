/*
 * Turns a list of nested states into one grid item model per state, keyed by the item's id, and
 * passes each checkbox click back to the callback given at construction, together with the state
 * that the clicked model was built with.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top.topics

import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.DesiredTopicsGridItemModel
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState

/**
 * トピック一覧のグリッドリストのコントローラクラス。
 *
 * このコントローラはインスタンス生成時に指定された onCheckboxClick を
 * 各アイテムのクリックイベントでコールバックする。
 */
class DesiredTopicsGridController(
    private val onCheckboxClick: (DesiredExpandableNestedState) -> Unit
) : TypedEpoxyController<List<DesiredExpandableNestedState>>() {

    init {
        // Ids come from it.item.id, so if two states share an item id, Epoxy drops the duplicate
        // model instead of failing the build.
        setFilterDuplicates(true)
    }

    override fun buildModels(data: List<DesiredExpandableNestedState>) {
        data.forEach {
            DesiredTopicsGridItemModel()
                    .id(it.item.id)
                    .state(it)
                    .onCheckboxClickListener { model, _, _, _ ->
                        onCheckboxClick(model.state())
                    }
                    .addTo(this)
        }
    }
}
