package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel

/**
 * Event for FCM token update status
 * @property response response of the token update
 */
@Keep
data class UpdateFcmTokenEvent(val response: BaseApiModel)
