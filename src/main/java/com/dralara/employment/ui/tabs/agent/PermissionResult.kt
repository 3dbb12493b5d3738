/*
 * Outcomes of a permission request; Error carries the API model of the failed call.
 */
package com.dralara.employment.ui.tabs.agent

import com.dralara.employment.infra.api.model.base.BaseApiModel

sealed class PermissionResult {
    object Agreed : PermissionResult()
    object Declined : PermissionResult()
    data class Error(val baseApiModel: BaseApiModel) : PermissionResult()
}
