/*
 * Supplies the error title, message and optional code line for failed API calls on the job detail
 * screen, all read from string resources.
 */
package com.dralara.employment.ui.jobdetail

import android.content.Context
import com.dralara.employment.R
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.common.base.api.IAPIErrorStrings

object JobDetailErrorStrings : IAPIErrorStrings {
    /**
     * The title and message ignore status, so every failure shows the same text.
     */
    override fun getErrorTitle(context: Context, status: ApiStatus?): String =
        context.getString(R.string.api_error_title)

    override fun getErrorMessage(context: Context, status: ApiStatus?): String =
        context.getString(R.string.api_error_message)

    // 通信エラー・タイムアウト時はコード付きメッセージを出さない。
    override fun getErrorMessageForCode(
        context: Context,
        status: ApiStatus?,
        errorCode: String?,
    ): String? {
        // A null status also falls through to the else branch and gets the code line.
        return if (status == ApiStatus.NETWORK_ERROR || status == ApiStatus.TIMEOUT_ERROR) {
            null
        } else {
            context.getString(R.string.api_error_code_prefix) + errorCode
        }
    }
}
