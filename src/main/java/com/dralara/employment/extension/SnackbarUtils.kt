/*
 * Turns API failures or plain text into short Snackbars laid over the activity's
 * android.R.id.content view. statusMessage maps an ApiStatus, and errorMessage maps an ApiError,
 * to localized text. The three show* functions each build a LENGTH_SHORT Snackbar, optionally
 * anchor it to a view, set gravity and margins on its layout params, then show it. showMessage
 * bypasses the Snackbar when baseContext implements OnSnackbarListener and hands the text to its
 * onMessage instead.
 */
package com.dralara.employment.extension

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import apierror.ApiError
import com.dralara.employment.R
import com.dralara.employment.infra.api.ApiStatus
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Only NETWORK_ERROR and TIMEOUT_ERROR get their own text. Every other status, SUCCESS included,
 * yields the unexpected-error text. For example, HTTP_ERROR with errorCode "500" gives that text
 * followed by error_code_format filled with "500". With a null code, nothing is appended.
 */
private fun statusMessage(context: Context, status: ApiStatus, errorCode: String?): String {
    return when (status) {
        ApiStatus.NETWORK_ERROR -> {
            context.getString(R.string.error_network)
        }
        ApiStatus.TIMEOUT_ERROR -> {
            context.getString(R.string.error_timeout)
        }
        else -> {
            context.getString(R.string.error_unexpected).let {
                if (errorCode == null) {
                    it
                } else {
                    it + context.getString(R.string.error_code_format, errorCode)
                }
            }
        }
    }
}

/**
 * Network and Timeout share their strings with statusMessage. Unexpected always appends its
 * errorCode through error_code_format. Any other ApiError subtype gets the bare unexpected text.
 */
private fun errorMessage(context: Context, error: ApiError): String {
    return when (error) {
        is ApiError.Network -> {
            context.getString(R.string.error_network)
        }
        is ApiError.Timeout -> {
            context.getString(R.string.error_timeout)
        }
        is ApiError.Unexpected -> {
            var errorCode = error.errorCode
            context.getString(R.string.error_unexpected) + context.getString(R.string.error_code_format, errorCode)
        }
        else -> {
            context.getString(R.string.error_unexpected)
        }
    }
}

fun ComponentActivity.showMessage(message: String) {
    if (baseContext is OnSnackbarListener) (baseContext as OnSnackbarListener).onMessage(message)
    else showSnackbar(message = message)
}

fun ComponentActivity.showStatusSnackbar(
    view: View? = null,
    apiStatus: ApiStatus = ApiStatus.NETWORK_ERROR,
    errorCode: String? = null,
    gravity: Int? = null,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    val content = findViewById<View>(android.R.id.content)
    // The layout params are cast to FrameLayout.LayoutParams, so the Snackbar's view must use that
    // type or the cast throws ClassCastException.
    Snackbar.make(content, statusMessage(applicationContext, apiStatus, errorCode), BaseTransientBottomBar.LENGTH_SHORT).setAnchorView(view)
        .apply {
            (this.view.layoutParams as FrameLayout.LayoutParams).apply {
                // A null gravity keeps the Snackbar's existing gravity. Margins are always
                // overwritten, so omitted sides become 0.
                gravity?.let { this.gravity = gravity }
                this.setMargins(left, top, right, bottom)
            }
        }
        .show()
}

/**
 * Same layout steps as showStatusSnackbar, but it shows the caller's text unchanged.
 */
fun ComponentActivity.showSnackbar(
    view: View? = null,
    message: String,
    gravity: Int? = null,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    val content = findViewById<View>(android.R.id.content)
    Snackbar.make(content, message, BaseTransientBottomBar.LENGTH_SHORT).setAnchorView(view)
        .apply {
            (this.view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity?.let { this.gravity = gravity }
                this.setMargins(left, top, right, bottom)
            }
        }
        .show()
}

/**
 * Same layout steps as showStatusSnackbar, with the text taken from errorMessage.
 */
fun ComponentActivity.showErrorSnackbar(
    view: View? = null,
    error: ApiError,
    gravity: Int? = null,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    val content = findViewById<View>(android.R.id.content)
    Snackbar.make(content, errorMessage(applicationContext, error), BaseTransientBottomBar.LENGTH_SHORT).setAnchorView(view)
        .apply {
            (this.view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity?.let { this.gravity = gravity }
                this.setMargins(left, top, right, bottom)
            }
        }
        .show()
}
