/*
 * Wraps one non-null BaseApiModel in an immutable event value.
 */
package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel

@Keep
data class DesiredConditionSaveErrorEvent(val apiModel: BaseApiModel)
