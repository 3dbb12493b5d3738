/*
 * Holds a button cell's two optional links; messageUrl stays mutable while url is fixed at
 * construction.
 */
package com.dralara.employment.domain.model.jobdetail

class JobDetailTopButtonModel(
        override val cellType: Int = 0,
        var messageUrl: String? = null,
        val url: String? = null
) : JobDetailBaseModel()
