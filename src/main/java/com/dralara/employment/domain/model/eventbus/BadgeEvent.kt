package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep
import com.dralara.employment.ui.common.constant.BadgeType

/**
 * The event for changing state of badge.
 * @property badgeType change badge type
 * @property count count number for change
 */
@Keep
data class BadgeEvent(
    val badgeType: BadgeType,
    val count: String
)
