/*
 * Builds the URL for a mail sign-up action: when a sign-up parameter is present, any existing
 * "_pp_" query values are replaced by its URL parameter form, computed once on first access.
 */
package com.dralara.employment.ui.webview.model

import com.dralara.employment.domain.model.SignUpParameter
import okhttp3.HttpUrl

/**
 * Handles email signup for the given [SignUpParameter].
 */
data class MailSignUp(private val url: HttpUrl, private val signUpParameter: SignUpParameter?) : WebViewAction() {
    val urlString: String by lazy {
        if (signUpParameter != null) {
            url.newBuilder().removeAllQueryParameters("_pp_").addQueryParameter("_pp_", signUpParameter.toURLParameterString()).build().toString()
        } else {
            url.toString()
        }

    }
}
