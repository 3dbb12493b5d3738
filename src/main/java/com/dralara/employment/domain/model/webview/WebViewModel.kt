/*
 * Holds the serializable settings for opening a web view. Back and close visibility are computed
 * once at construction and are never both true: each needs isBackEnabled, but back needs
 * isPushTrans and close needs it false.
 */
package com.dralara.employment.domain.model.webview

import android.content.Context
import androidx.annotation.Keep
import com.dralara.employment.R
import com.dralara.employment.domain.model.SignUpParameter
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import java.io.Serializable

@Keep
data class WebViewModel(
    val title: String,
    val url: String,
    val callingClassName: String = "",
    val isPushTrans: Boolean = false,
    val isBackEnabled: Boolean = false,
    val signUpParameter: SignUpParameter? = null,
    val isFromGrid: Boolean = false,
    val launchOrigin: WebViewLaunchOrigin? = null,
    val isLogin: Boolean = false,
    val isBuzz: Boolean = false,
) : Serializable {
    // Backボタンを表示するか
    val isBackVisible: Boolean = isPushTrans && isBackEnabled

    /**
     * True only when launched from JobDetailActivity with the recruitment-info title; the Context
     * is needed to resolve that string resource.
     */
    fun isRecruitmentInfoVisible(context: Context): Boolean {
        return callingClassName == JobDetailActivity::class.java.name && title == context.getString(R.string.recruitmentInfoTitle)
    }

    // Closeボタンを表示するか
    val isCloseVisible: Boolean = !isPushTrans && isBackEnabled
}
