package apiresult

import apierror.ApiError

/** Result of an API call on the sign-up path: the parsed body, or the [ApiError] it failed with. */
sealed class ApiResult<out T>

data class Success<out T>(val value: T) : ApiResult<T>()

data class Failure(val value: ApiError) : ApiResult<Nothing>()
