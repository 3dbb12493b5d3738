/*
 * Job detail row carrying a list of engage entities, empty by default, beside the base row fields.
 */
package com.dralara.employment.domain.model.jobdetail

import android.view.View
import app.joboffer.result.EngageEntity

class JobDetailEngageModel(
    override val group: Int = 0,
    override var visible: Int = View.VISIBLE,
    override val cellType: Int = 0,
    val engage: List<EngageEntity> = emptyList(),
    ):  JobDetailBaseModel()
