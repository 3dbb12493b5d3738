/*
 * Describes a step cell with a title, an optional image and up to ten numbered text lines. Each
 * text line is paired with its own mutable visibility int, and the class overrides group and
 * cellType from JobDetailBaseModel.
 */
package com.dralara.employment.domain.model.jobdetail

/**
 * visibleN pairs with textN by number. Every visibility int defaults to 0 and every text defaults
 * to null, so steps a caller does not pass keep those defaults.
 */
class JobDetailStepModel(
        override val group: Int = 0,
        var visible1: Int = 0,
        var visible2: Int = 0,
        var visible3: Int = 0,
        var visible4: Int = 0,
        var visible5: Int = 0,
        var visible6: Int = 0,
        var visible7: Int = 0,
        var visible8: Int = 0,
        var visible9: Int = 0,
        var visible10: Int = 0,
        override val cellType: Int = 0,
        val title: String? = null,
        val text1: String? = null,
        val text2: String? = null,
        val text3: String? = null,
        val text4: String? = null,
        val text5: String? = null,
        val text6: String? = null,
        val text7: String? = null,
        val text8: String? = null,
        val text9: String? = null,
        val text10: String? = null,
        override val image: String? = null
) : JobDetailBaseModel()
