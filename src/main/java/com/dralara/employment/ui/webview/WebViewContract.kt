/*
 * Groups the web view screen's collaborators into three interfaces: actions its view model
 * performs, screen transitions, and logout transitions. Implementers of ScreenTransition get
 * default values for several parameters and a default body for navigateBack.
 */
package com.dralara.employment.ui.webview

import android.content.Intent
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UserStatusType

interface WebViewContract {
    interface ViewModel {
        fun checkWalkThroughStatus(isFromBack: Boolean)
        fun logFacebookIn(accTokFb: String)
        fun logWebViewError(errorLog: WebViewErrorLogPostModel)
        fun registerToken()
        fun updateBadges()
    }

    interface ScreenTransition {
        // トップ画面遷移
        fun moveToTopScreen(type: UserStatusType, allMaster: AllMasterModel, isFromTop: Boolean)

        fun moveToSignIn(type: UserStatusType, allMaster: AllMasterModel)

        // ネイティブ画面遷移
        fun moveToNative(screenId: String, url: String, isFromBack: Boolean = false)

        // Webブラウザ遷移
        fun moveToBrowser(externalBrowserUrl: String, openAlert: Boolean = true)

        fun openMailer(mailAddress: String)

        // 前画面に戻る
        fun navigateBack() {}

        fun moveToScreen(url: String, type: MoveScreenType)

        fun openWebPage(isPushTrans: Boolean, title: String, url: String)

        /**
         * Callers may omit the intent, in which case null is passed.
         */
        fun finish2(resultCode: Int, intent: Intent? = null)
    }

    interface WebViewLogOutTransition {
        /**
         * Both flags are nullable, matching the pair carried by
         * WebViewState.WalkThroughSuccessState.
         */
        fun logOutWithFlags(wishFlg: String?, profFlg: String?, isFromBack: Boolean)
        fun logOutFromBack(isFromBack: Boolean)
    }
}
