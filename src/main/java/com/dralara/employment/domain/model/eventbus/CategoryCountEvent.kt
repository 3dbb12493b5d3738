/*
 * Carries one desired-category count model, which may be null, as an immutable event value.
 */
package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.desired.DesiredCategoryCountModel

@Keep
data class CategoryCountEvent(val categoryCountModel: DesiredCategoryCountModel?)
