/*
 * Models the outcomes the web view screen reacts to as a sealed hierarchy, so a when expression
 * over WebViewState can be exhaustive without an else branch.
 */
package com.dralara.employment.ui.webview

import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.constant.UserStatusType

sealed class WebViewState {
    data class SignInState(
        val type: UserStatusType,
        val allMaster: AllMasterModel
    ) : WebViewState()

    data class SignInFacebookState(
        val url: String
    ) : WebViewState()

    /**
     * The counts are held as strings, and the API model is kept alongside them.
     */
    data class BadgeCounts(
        val folderCount: String,
        val scoutCount: String,
        val messageCount: String,
        val showAgent: Boolean,
        val apiModel: BaseApiModel
    ) : WebViewState()

    /**
     * Both flags may be null, as logOutWithFlags accepts.
     */
    data class WalkThroughSuccessState(
        val wishFlag: String?,
        val profileFlag: String?,
        val isFromBack: Boolean
    ) : WebViewState()

    /**
     * Carries only isFromBack, so a failed walk-through keeps no flags.
     */
    data class WalkThroughErrorState(
        val isFromBack: Boolean
    ) : WebViewState()
}
