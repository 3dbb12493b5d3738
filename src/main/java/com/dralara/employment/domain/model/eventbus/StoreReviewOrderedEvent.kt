package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep

/**
 * Event for requested store review
 */
@Keep
object StoreReviewOrderedEvent
