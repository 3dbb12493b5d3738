/*
 * Wraps the login string of a mail sign-in reply; it has no default value.
 */
package com.dralara.employment.infra.api.model.signin

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class MailSignInModel constructor(
    val login: String,
) : BaseApiModel(), Serializable
