/*
 * Serializable tree node: an id, a display name and optional child nodes.
 */
package com.dralara.employment.ui.walkthrough.common.dialog.tree

import java.io.Serializable

data class CmnTreeListData(
    val id: String,
    val name: String,
    val list: MutableList<CmnTreeListData>? = null,
) : Serializable
