/*
 * Turns a Facebook login into either a token or an error for a single listener.
 * registerLoginCallback attaches a callback to the login manager through the callback manager. On
 * success it asks the Graph API for email, birthday and location, and passes the access token on
 * only when the response contains an email. Errors are sorted into session-expired,
 * connection-failure or generic request-error calls, and a cancel is only logged. The listener
 * field is read when each callback fires, so it can be set before or after registering, and a null
 * listener drops every result.
 */
package com.dralara.employment.ui.common.facebook

import android.os.Bundle
import com.dralara.employment.util.Logger
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject

class FacebookManager(
    private val fbCallbackManager: CallbackManager,
    private val fbLoginManager: LoginManager
) : FacebookContract {

    private var listener: OnGraphRequestListener? = null

    fun registerLoginCallback() {
        fbLoginManager.registerCallback(
            fbCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() = Logger.logVerbose("### Facebook onCancel ###")

                override fun onSuccess(loginResult: LoginResult) = fetchProfile(loginResult)

                override fun onError(error: FacebookException) {
                    Logger.logVerbose("### Facebook onFacebookGraphApiError [$error] ###")
                    // The branches are checked in order, so an authorization error with a stored
                    // token always counts as an expired session, even if its message matches the
                    // connection-failure text.
                    when {
                        // 認可エラーでアクセストークンが残っている場合はログアウトする
                        error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null -> {
                            // Logging out clears the current access token before the listener
                            // hears of the expiry, so the next attempt starts from a fresh login.
                            LoginManager.getInstance().logOut()
                            listener?.onSessionExpired()
                        }
                        // Only this exact message text reaches onConnectionFailed; any other
                        // wording falls through to the generic error with code 0 and no message or
                        // JSON.
                        error.message.equals("CONNECTION_FAILURE: CONNECTION_FAILURE") -> listener?.onConnectionFailed()
                        else -> listener?.onRequestError(0, null, null)
                    }
                }

                private fun fetchProfile(loginResult: LoginResult) {
                    Logger.logVerbose("### Facebook onFacebookGraphApiSuccess token:${loginResult.accessToken} ###")
                    // The lambda runs when the asynchronous request completes, and it keeps
                    // loginResult so that the token is still available then.
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { result, response ->
                        handleGraphResponse(loginResult, result, response)
                    }

                    val parameters = Bundle()
                    // Limits the response to these three fields, although only email is checked
                    // afterwards.
                    parameters.putString("fields", "email,birthday,location")
                    request.parameters = parameters
                    request.executeAsync()
                }

                private fun handleGraphResponse(loginResult: LoginResult, result: JSONObject?, response: GraphResponse?) {
                    Logger.logVerbose("### Facebook GraphResponse:$response ###")
                    if (response?.error != null) {
                        Logger.logVerbose("### Facebook GraphRequest error: ${response?.error} ###")
                        Logger.logVerbose("### Facebook GraphRequest errorSubCode: ${response?.error?.subErrorCode} ###")
                        Logger.logVerbose("### Facebook GraphRequest errorUserMessage: ${response?.error?.errorUserMessage} ###")
                        // A missing sub-code becomes 0, and the numeric errorCode is sent as its
                        // decimal string in the errorOriginJson argument.
                        listener?.onRequestError(
                            response?.error?.subErrorCode ?: 0,
                            response?.error?.errorUserMessage,
                            response?.error?.errorCode.toString()
                        )
                    } else {
                        try {
                            Logger.logVerbose("### Facebook JSON $result ###")
                            // A null result or a result without an email key counts as a failure
                            // with code 0, even though the Graph call itself succeeded.
                            if (result != null && result.has("email")) {
                                listener?.onTokenReceived(loginResult.accessToken.token)
                            } else {
                                listener?.onRequestError(0, null, null)
                            }
                        } catch (e: Exception) {
                            Logger.logVerbose("### Facebook GraphRequest Exception:${e.message} ###")
                            listener?.onRequestError(0, null, null)
                        }
                    }
                }
            }
        )
    }

    fun setOnGraphRequestListener(listener: OnGraphRequestListener?) {
        this.listener = listener
    }

    /**
     * Receives login outcomes; a cancelled login calls none of these methods.
     */
    interface OnGraphRequestListener {
        fun onTokenReceived(fbToken: String)
        fun onConnectionFailed()
        fun onSessionExpired()
        fun onRequestError(errorCode: Int, errorMessage: String?, errorOriginJson: String?)
    }
}
