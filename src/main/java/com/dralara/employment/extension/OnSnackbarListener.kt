package com.dralara.employment.extension

import apierror.ApiError
import com.dralara.employment.infra.api.ApiStatus
import com.google.android.material.snackbar.Snackbar

/**
 * Receives snackbars, messages and errors to be shown to the user.
 */
interface OnSnackbarListener {
  /**
   * The default only calls show(); implementers may override it.
   */
  fun onSnackbar(snackbar: Snackbar) = snackbar.show()

  fun onMessage(message: String)

  /**
   * A call without an argument reports ApiError.Network.
   */
  fun onError(error: ApiError = ApiError.Network)

  fun onApiError(apiStatus: ApiStatus, errorCode: String?)
}
