package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep
import com.dralara.employment.ui.common.constant.SignInStatus

/**
 * Event for sign in.
 * @property signInStatus status of the sign in
 */
@Keep
data class SignInEvent(val signInStatus: SignInStatus)
