/*
 * Registers a member from the walkthrough by sending the given names, readings and credentials
 * with a fixed temporary sign-in route, then mapping the repository's result. A repository Failure
 * is returned unchanged. A Success body is checked against its error flags in a fixed priority
 * order, and the first match becomes a Failure carrying an ApiError. Only a body with no error
 * flags is wrapped by toResponseHolder in Success.
 */
package com.dralara.employment.domain.usecase.signup

import apierror.ApiError
import com.dralara.employment.infra.api.request.WalkthroughSignUpRequest
import com.dralara.employment.infra.api.response.toResponseHolder
import com.dralara.employment.infra.repository.signup.SignUpRepository
import com.dralara.employment.ui.common.constant.SignUpRouteType
import apiresult.Failure
import apiresult.Success

class SignUpUseCaseImpl(
    private val signUpRepository: SignUpRepository
) : SignUpUseCase {

    override suspend fun memberRegisterByWalkthrough(
        userLastName: String?,
        userFirstName: String?,
        userLastReading: String?,
        userFirstReading: String?,
        loginId: String?,
        loginPw: String?
    ): Any =
        when (
            val apiResult = signUpRepository
                .memberRegisterByWalkthrough(
                    WalkthroughSignUpRequest(
                        userLastName = userLastName,
                        userFirstName = userFirstName,
                        userLastReading = userLastReading,
                        userFirstReading = userFirstReading,
                        loginId = loginId,
                        loginPw = loginPw,
                        route = SignUpRouteType.TEMP_SIGNIN_ROUTE.route
                    )
                )
        ) {
            is Success -> {
                val json = apiResult.value
                val maintenance = json.maintenance
                // Branch order sets priority: a body with both maintenance data and a validation
                // flag yields Maintenance, because the first matching branch wins.
                when {
                    maintenance != null -> Failure(
                        ApiError.Maintenance(
                            startDateTime = maintenance.startDatetime,
                            endDateTime = maintenance.endDatetime
                        )
                    )
                    json.isShortCookie -> Failure(ApiError.NotFound) // Handled because of short cookie
                    json.isAlreadyRegisteredMemberError -> Failure(ApiError.Unavailable) // Handled because of already registered member
                    // A null errorData or errorTitles yields an empty title list rather than
                    // failing.
                    json.isValidationError -> { // Handled because of validation error
                        Failure(
                            ApiError.Validation(json.errorData?.errorTitles ?: emptyList<String>())
                        )
                    }
                    // Only the first error title is kept, so titles ["A", "B"] give errorTitle
                    // "A". Each missing field becomes an empty string.
                    json.isRequestBadError || json.isMemberRegisterError || json.isOtherError -> {
                        Failure(
                            ApiError.Error(
                                errorTitle = json.errorData?.errorTitles?.firstOrNull() ?: "",
                                errorContent = json.errorData?.errorContent ?: "",
                                errorCode = json.errorCode ?: ""
                            )
                        )
                    }
                    // Reached only when no error flag is set. Any response value other than
                    // exactly "success" gives Unexpected with a fixed code.
                    json.response != "success" -> Failure(ApiError.Unexpected("A9999")) // Handle Unexpected Error
                    else -> Success(json.toResponseHolder())
                }
            }
            is Failure -> apiResult
        }
}
