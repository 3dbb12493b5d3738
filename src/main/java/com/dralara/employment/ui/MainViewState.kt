/*
 * Sealed state type whose only variant, Status, wraps a UserStatusType.
 */
package com.dralara.employment.ui

import com.dralara.employment.ui.common.constant.UserStatusType

sealed class MainViewState {
    data class Status(val type: UserStatusType) : MainViewState()
}
