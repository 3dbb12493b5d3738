package converter

import android.content.Context
import com.dralara.employment.R
import com.dralara.employment.infra.api.model.master.AreaModel
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeListData

/**
 * Turns the area master into the wish screen's area tree. Row 0 is "all areas" with the empty id
 * the screen uses for it; below, each level starts with a select-all row carrying its parent's id,
 * as the tree dialog expects.
 */
object AreaConverter {
    fun convert(context: Context, areas: List<AreaModel>): List<CmnTreeListData> {
        val selectAll = context.getString(R.string.area_select_all)
        val rows = areas.map { area ->
            node(selectAll, area.id, area.name, area.midCategory?.map { mid ->
                node(selectAll, mid.id, mid.name, mid.miniCategory?.map { mini ->
                    node(selectAll, mini.id, mini.name, mini.microCategory?.map { micro ->
                        CmnTreeListData(micro.id, micro.name)
                    })
                })
            })
        }
        return listOf(CmnTreeListData("", selectAll)) + rows
    }

    private fun node(selectAll: String, id: String, name: String, children: List<CmnTreeListData>?) =
        CmnTreeListData(
            id = id,
            name = name,
            list = children?.takeIf { it.isNotEmpty() }
                ?.let { (listOf(CmnTreeListData(id, selectAll)) + it).toMutableList() }
        )
}
