/*
 * Holds one interview cell for the job detail list: texts, a link, an image and visibility ints,
 * overriding visible and image from JobDetailBaseModel.
 */
package com.dralara.employment.domain.model.jobdetail

import androidx.annotation.StringRes

/**
 * The heading can come from the title text or from titleId, a string resource id; both default to
 * null.
 */
class JobDetailInterviewModel(
        override val group: Int = 0,
        override val cellType: Int = 0,
        override var visible: Int = 0,
        var borderVisible: Int = 0, // show:0, hide:8
        val title: String? = null,
        @StringRes val titleId: Int? = null,
        val catchCopy: String? = null,
        val department: String? = null,
        val intervieweeName: String? = null,
        val url: String? = null,
        val moviePublishedVisible: Int = 0,
        override val image: String? = null
) : JobDetailBaseModel()
