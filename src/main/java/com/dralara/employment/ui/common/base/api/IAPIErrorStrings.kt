/*
 * Declares how a possibly null ApiStatus, with an optional error code, is turned into display
 * strings using a Context.
 */
package com.dralara.employment.ui.common.base.api

import android.content.Context
import com.dralara.employment.infra.api.ApiStatus

interface IAPIErrorStrings {
    fun getErrorTitle(context: Context, status: ApiStatus?): String
    fun getErrorMessage(context: Context, status: ApiStatus?): String
    /**
     * Unlike the other two methods, this one may return null.
     */
    fun getErrorMessageForCode(context: Context, status: ApiStatus?, code: String?): String?
}
