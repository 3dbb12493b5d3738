/*
 * Models the ways an API call can fail as a sealed hierarchy, so callers can match every case in
 * an exhaustive when. Fixed cases are singleton objects, and the cases that carry data (server
 * error text and code, a maintenance window, a validation list, an error code) are data classes.
 * The companion's fromException turns a caught Throwable into one of these.
 */
package apierror

import com.dralara.employment.infra.api.ETNJsonParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.net.BindException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error Types Base.
 */
sealed class ApiError {
    /**
     * ネットワークエラー
     */
    object Network : ApiError()

    /**
     * タイムアウトエラー
     */
    object Timeout : ApiError()

    /**
     * fromException never returns Unauthorized, NotFound or Forbidden.
     */
    object Unauthorized : ApiError()

    /**
     * Like the other objects, this is a payload-free singleton, so a when branch or an == check
     * matches it by identity.
     */
    object NotFound: ApiError()

    object Forbidden : ApiError()

    /**
     * 登録済み会員エラー
     */
    object Unavailable : ApiError()

    /**
     * APIエラー
     *
     * @property errorTitle エラータイトル
     * @property errorContent エラー内容
     * @property errorCode エラーコード
     */
    data class Error(
        val errorTitle: String,
        val errorContent: String,
        val errorCode: String,
    ) : ApiError()

    /**
     * メンテナンスエラー
     */
    data class Maintenance(
        val startDateTime: String,
        val endDateTime: String,
    ) : ApiError()

    /**
     * バリデーションエラー
     */
    data class Validation(
        val validation: List<*>
    ) : ApiError()

    /**
     * 想定外のエラー
     */
    data class Unexpected(val errorCode: String) : ApiError()

    /**
     * The branches are checked top to bottom and the first match wins. ConnectException,
     * BindException, NoRouteToHostException and PortUnreachableException are SocketException
     * subclasses, so they give Network. SocketTimeoutException is not a SocketException, so it
     * still reaches Timeout. Parse failures and a truncated stream (EOFException) give
     * Unexpected("B9999"). Anything else, such as an IllegalStateException, gives
     * Unexpected("C9999").
     */
    companion object {
        /**
         * Get [ApiError] for specific [Throwable].
         *
         * @param e 未処理なAPIエラー
         */
        fun fromException(e: Throwable): ApiError = when (e) {
            is ConnectException,
            is BindException,
            is UnknownHostException,
            is HttpRetryException,
            is NoRouteToHostException,
            is PortUnreachableException,
            is ProtocolException,
            is SocketException ->  ApiError.Network
            is SocketTimeoutException -> ApiError.Timeout
            is JsonParseException,
            is MalformedJsonException,
            is EOFException,
            is ETNJsonParseException -> ApiError.Unexpected("B9999")
            else -> ApiError.Unexpected("C9999")
        }
    }
}
