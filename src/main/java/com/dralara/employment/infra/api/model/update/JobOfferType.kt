/*
 * Pairs a target screen type with a date that can change after construction.
 */
package com.dralara.employment.infra.api.model.update

import androidx.annotation.Keep
import com.dralara.employment.ui.common.constant.MoveScreenType
import java.util.Date

@Keep
data class JobOfferType constructor(
    val screenType: MoveScreenType,
    var date: Date,
)
