/*
 * Turns an ApiStatus into localized error strings for display, as one stateless object
 * implementing IAPIErrorStrings. Title and message pick resources from the same three special
 * statuses and fall back to generic API error text.
 */
package app.errorhandling

import android.content.Context
import com.dralara.employment.R
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.common.base.api.IAPIErrorStrings
import com.dralara.employment.util.Logger

object ApiErrorStrings : IAPIErrorStrings {
    override fun getErrorTitle(
        context: Context,
        status: ApiStatus?,
    ): String =
        context.getString(
            when (status) {
                // A null status matches no branch and gets the generic title, just as
                // getErrorMessage gives it the generic message.
                ApiStatus.NETWORK_ERROR -> R.string.network_error_title
                ApiStatus.TIMEOUT_ERROR -> R.string.timeout_error_title
                ApiStatus.JOB_NOT_EXIST -> R.string.job_not_exist_error_title
                else -> R.string.api_error_title
            },
        )

    override fun getErrorMessage(
        context: Context,
        status: ApiStatus?,
    ): String =
        context.getString(
            when (status) {
                ApiStatus.NETWORK_ERROR -> R.string.network_error_message
                ApiStatus.TIMEOUT_ERROR -> R.string.timeout_error_message
                ApiStatus.JOB_NOT_EXIST -> R.string.job_not_exist_error_message
                else -> R.string.api_error_message
            },
        )

    // 通信エラー・タイムアウト時はエラーコードを表示しない
    override fun getErrorMessageForCode(
        context: Context,
        status: ApiStatus?,
        code: String?,
    ): String? {
        Logger.instance.logVerbose("### getErrorCode status:[$status] code:[$code] ###")
        return when (status) {
            // A null return tells the caller to show no code line; every other status, null
            // included, yields the prefix string followed by code.
            ApiStatus.NETWORK_ERROR, ApiStatus.TIMEOUT_ERROR -> null
            else -> context.getString(R.string.error_code_prefix) + code
        }
    }
}
