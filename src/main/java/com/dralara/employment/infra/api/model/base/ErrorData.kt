/*
 * Error detail carried in a response's error_data field, as either a single message or a title
 * with content.
 */
package com.dralara.employment.infra.api.model.base

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class ErrorData: Serializable {

    data class ErrorInfo(
        val errorMessage: String? = null,
    ) : ErrorData()

    data class ErrorDetail(
        var errorTitle: String? = null,
        var errorContent: String? = null,
    ) : ErrorData()
}
