/*
 * Holds one spotlight article cell: title, subtitle, editor image, last name, update date, an
 * optional link and a mutable border visibility int.
 */
package com.dralara.employment.domain.model.jobdetail

class JobDetailSpotLightModel(
        override val group: Int = 0,
        override val cellType: Int = 0,
        val title: String,
        val subTitle: String,
        val editorImg: String?,
        val lastName: String,
        val updateDate: String,
        val url: String?,
        var borderVisible: Int = 0 // show:0, hide:8
) : JobDetailBaseModel()
