/*
 * Pairs a screen type and a work id with a boolean interested flag, all fixed once the event is
 * created.
 */
package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep
import com.dralara.employment.ui.common.constant.MoveScreenType

@Keep
data class InterestedEvent(
    val screenType: MoveScreenType,
    val isInterested: Boolean,
    val workId: String
)
