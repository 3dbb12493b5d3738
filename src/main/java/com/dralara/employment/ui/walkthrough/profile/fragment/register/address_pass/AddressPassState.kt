/*
 * A closed set of screen states (idle, loading, success, or an error carrying its ApiError), so a
 * when over them can cover every case.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass

import apierror.ApiError

sealed class AddressPassState {
    object Idle : AddressPassState()
    object Loading : AddressPassState()
    object Success : AddressPassState()
    data class Error(val errorType: ApiError) : AddressPassState()
}
