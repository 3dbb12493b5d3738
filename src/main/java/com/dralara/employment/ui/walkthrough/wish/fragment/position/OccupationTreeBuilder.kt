/*
 * Turns occupation master models into a three-level tree of CmnTreeListData for a tree dialog: top
 * categories, their sub categories, and each sub category's mini categories. buildTree maps each
 * top model and calls buildSubCategories, which calls buildMiniCategories for every sub category.
 * Each child list that is built starts with a "select all" entry that carries its parent's id, so
 * choosing it stands for the whole parent.
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.position

import android.content.Context
import com.dralara.employment.R
import com.dralara.employment.infra.api.model.master.OccupationModel
import com.dralara.employment.infra.api.model.master.OccupationSubCategoryModel
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeListData

object OccupationTreeBuilder {
    private fun buildSubCategories(context: Context, model: OccupationModel): List<CmnTreeListData>? {
        // A null sub category list gives a null child list, so the top node becomes a leaf.
        if (model.subCategory == null) {
            return null
        }

        // List of sub categories, it has another sub categories.
        val subCategories = mutableListOf<CmnTreeListData>().also { subCategories ->
            model.subCategory.forEach { subCategory ->
                subCategories.add(
                    CmnTreeListData(
                        id = subCategory.id,
                        name = subCategory.name,
                        list = buildMiniCategories(context, subCategory)?.toMutableList()
                    )
                )
            }
            // Inserted at index 0 after the loop so it is shown first. For example, category A
            // with sub categories B and C becomes [select all (A's id), B, C].
            subCategories.add(
                0,
                CmnTreeListData(
                    id = model.id, // All items in the category.
                    name = context.resources.getString(R.string.position_select_all)
                )
            )
        }
        return subCategories.ifEmpty { null }
    }

    /**
     * Same pattern one level down. Mini category nodes get no child list, so they are always
     * leaves.
     */
    private fun buildMiniCategories(context: Context, model: OccupationSubCategoryModel): List<CmnTreeListData>? {
        if (model.miniCategory == null) {
            return null
        }

        // List of mini categories.
        val miniCategories = mutableListOf<CmnTreeListData>().also { miniCategories ->
            model.miniCategory.forEach { miniCategory ->
                miniCategories.add(
                    CmnTreeListData(
                        id = miniCategory.id,
                        name = miniCategory.name
                    )
                )
            }
            miniCategories.add(
                0,
                CmnTreeListData(
                    id = model.id, // All items in the category.
                    name = context.resources.getString(R.string.position_select_all)
                )
            )
        }
        return miniCategories.ifEmpty { null }
    }

    /**
     * A null input gives an empty list rather than null, so callers can always iterate the result.
     */
    fun buildTree(context: Context, list: List<OccupationModel>?): List<CmnTreeListData> {
        if (list == null) {
            return listOf()
        }

        return list.map { model ->
            CmnTreeListData(
                id = model.id,
                name = model.name,
                list = buildSubCategories(context, model)?.toMutableList()
            )
        }
    }
}
