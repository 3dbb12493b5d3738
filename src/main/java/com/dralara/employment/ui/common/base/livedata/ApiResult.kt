/*
 * Wraps an API call outcome as a Success holding the value or an Error holding a BaseApiModel, and
 * maps exceptions thrown during a call onto that shape. Parse exceptions become an unexpected
 * error with code B9999, anything unmatched C9999, while network exceptions and timeouts get a
 * status but no code.
 */
package com.dralara.employment.ui.common.base.livedata

import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.ETNJsonParseException
import com.dralara.employment.infra.api.model.base.BaseApiModel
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
 * Declared with out T, so an ApiResult<Nothing> from fromException can be assigned wherever any
 * ApiResult<T> is expected.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>() {
        /**
         * Overrides data so a Success returns its value typed as T instead of T?.
         */
        override val data: T get() = value
    }
    /**
     * Holds no T; the type parameter only lets an Error stand in for any result type.
     */
    data class Error<out T>(val response: BaseApiModel) : ApiResult<T>()

    companion object {

        /**
         * Returns just the code, using the same grouping as fromException: a
         * MalformedJsonException gives B9999, an IllegalStateException falls to C9999, and network
         * exceptions and timeouts give an empty string.
         */
        fun errorCodeFor(cause: Exception): String =
            when (cause) {

                // Network connections/send&receive and timeouts have no error code
                is ConnectException,
                is BindException,
                is UnknownHostException,
                is HttpRetryException,
                is NoRouteToHostException,
                is PortUnreachableException,
                is ProtocolException,
                is SocketException,
                is SocketTimeoutException -> ""

                // Json parse exceptions
                is JsonParseException,
                is MalformedJsonException,
                is EOFException,
                is ETNJsonParseException -> "B9999"

                // Everything else that couldn't be handled
                else -> "C9999"
            }


        /**
         * SocketTimeoutException gets its own TIMEOUT_ERROR status here, while errorCodeFor groups
         * it with the network exceptions.
         */
        fun fromException(cause: Exception): ApiResult<Nothing> =
            when (cause) {

                // Network errors and device connectivity failure
                is ConnectException,
                is BindException,
                is UnknownHostException,
                is HttpRetryException,
                is NoRouteToHostException,
                is PortUnreachableException,
                is ProtocolException,
                is SocketException -> Error(
                    BaseApiModel(apiStatus = ApiStatus.NETWORK_ERROR),
                )

                // Timeout while waiting for the response
                is SocketTimeoutException -> Error(
                    BaseApiModel(apiStatus = ApiStatus.TIMEOUT_ERROR),
                )


                // B9999: Unexpected Error (parse failure)
                is JsonParseException,
                is MalformedJsonException,
                is EOFException,
                is ETNJsonParseException -> Error(
                    BaseApiModel(apiStatus = ApiStatus.UNEXPECTED_ERROR, errorCode = "B9999")
                )

                // C9999: Unexpected Error (could be anything)
                else -> Error(
                    BaseApiModel(apiStatus = ApiStatus.UNEXPECTED_ERROR, errorCode = "C9999")
                )
            }
    }

    /**
     * Null for every Error; Success overrides this getter with its value.
     */
    open val data: T?
        get() {
            return if (this is Success) value else null
        }
}
