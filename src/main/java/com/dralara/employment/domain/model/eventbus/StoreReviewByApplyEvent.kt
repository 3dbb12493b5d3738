package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep

/**
 * Event for applied apply
 */
@Keep
object StoreReviewByApplyEvent
