/*
 * Turns a URL the WebView is about to load into the app action that handles it, or null when none
 * applies. getAppActions parses an Android Uri into an OkHttp HttpUrl and hands it to fromUrl,
 * which tries rules in a fixed order: explicit webviewnavi mode, screenId, mail sign-up, search
 * list, sign-up paths, registration complete, job description, allowed-host checks, then an
 * external browser. The first rule that matches wins, so reordering the checks changes which
 * action a URL yields. WebViewModel supplies the sign-up parameter, launch origin and grid flag
 * that these rules read.
 */
package com.dralara.employment.ui.webview.model

import android.net.Uri
import tracking.ApplyBaseEvent
import tracking.ApplyCompleteEvent
import tracking.ApplyConfirmEvent
import tracking.ConfirmExtraEvent
import tracking.GridApplyEvent
import tracking.GridConfirmEvent
import tracking.JobDetailOrigin
import tracking.JobRepeatOrigin
import tracking.ListApplyEvent
import tracking.ListConfirmEvent
import tracking.ReproApplyEvent
import tracking.ReproCompleteEvent
import app.tracking.ReproFirebaseAdjustTrackEvent
import tracking.ReproAltEvent
import com.dralara.employment.domain.model.SignUpParameter
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.model.webview.WebViewLaunchOrigin
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.common.constant.AppConstants
import com.dralara.employment.util.Logger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

sealed class WebViewAction {
    companion object {

        /**
         * Appends at most one origin event: JobDetailOrigin or JobRepeatOrigin for the two
         * matching launch origins; any other origin, or none, leaves the list unchanged.
         */
        private fun addLaunchOriginEvents(list: MutableList<ITrackEvent>, webViewModel: WebViewModel) {
            webViewModel.launchOrigin?.let { origin ->
                // Add a corresponding event based on the originating screen.
                val launchEvent = when (origin) {
                    WebViewLaunchOrigin.JOB_DETAIL -> JobDetailOrigin
                    WebViewLaunchOrigin.JOB_REPEAT_DISPLAY -> JobRepeatOrigin
                    else -> null
                }
                launchEvent?.let { list.add(it) }
            }
        }

        /**
         * BROWSER drops only webviewnavi and opens the rest externally; PUSH and MODAL strip both
         * control parameters, so "/p?x=1&webviewnavi=push&webviewtitle=Jobs" becomes
         * LoadWebView(PUSH, "Jobs", "/p?x=1") on the same host.
         */
        private fun createFromNavi(navi: WebViewNavi, url: HttpUrl): WebViewAction {
            return when (navi) {
                WebViewNavi.BROWSER -> {
                    val externalBrowserUrl = url.newBuilder().removeAllEncodedQueryParameters("webviewnavi").build().toString()
                    ExternalBrowser(externalBrowserUrl)
                }
                else -> {
                    // A missing title becomes "". queryParameter has already decoded the value, so
                    // it is used as is.
                    val webviewTitle = url.queryParameter("webviewtitle") ?: ""
                    val webviewUrl = url.newBuilder()
                        .removeAllQueryParameters("webviewnavi")
                        .removeAllQueryParameters("webviewtitle")
                        .build().toString()

                    LoadWebView(navi, webviewTitle, webviewUrl)
                }
            }
        }

        /**
         * Returns null when the uri is null or not an http or https URL that OkHttp can parse;
         * otherwise returns whatever fromUrl decides.
         */
        fun getAppActions(uri: Uri?, webViewModel: WebViewModel): WebViewAction? {
            uri?.toString()?.let { url ->
                url.toHttpUrlOrNull()?.let { return fromUrl(it, webViewModel) }
            }
            return null
        }

        fun fromUrl(url: HttpUrl, webViewModel: WebViewModel): WebViewAction? {

            // An unknown webviewnavi value falls through to the remaining rules instead of ending
            // the lookup.
            url.queryParameter("webviewnavi")?.let { naviRaw ->
                WebViewNavi.findByRaw(naviRaw)?.let { navi ->
                    val action = createFromNavi(navi, url)
                    action?.let { return it }
                }
            }

            // Slashes are stripped before matching, so screenId=s1/ yields ToNative(S1); an
            // unknown id falls through.
            url.queryParameter("screenId")?.let { screenIdRaw ->
                ScreenId.findByRaw(screenIdRaw.replace("/", ""))?.let { screenId ->
                    return ToNative(screenId)
                }
            }

            // Without a sign-up parameter this returns null, ending the lookup, so such a URL is
            // never checked against the later rules.
            if (url.toString().contains("/signup/signup_mail/")) {
                if (webViewModel.signUpParameter == null) return null

                url.queryParameter("_pp_")?.let {
                    val existingParameter = SignUpParameter.parse(it)

                    // The url already carries the current sign-up parameter.
                    if (existingParameter != null && existingParameter == webViewModel.signUpParameter) return null
                }

                // Any other case, including a missing or different "_pp_", yields an action whose
                // urlString carries the current parameter.
                return MailSignUp(url, webViewModel.signUpParameter)
            }

            // contains checks the whole URL string, query included, not just the path.
            if (url.toString().contains("/search_list/")) {
                // Launch a search list view with the provided url.
                return ToSearchList(url.toString())
            }

            // Checked before RegistrationComplete, so a URL containing a sign-up path and
            // "/signup/done/" gives WishRegistered.
            for (path in AppConstants.INSTANCE.signupPaths) {
                if (url.toString().contains(path)) return WishRegistered
            }

            // RegistrationComplete for "/signup/done/" always, but for "/apply/form" only when a
            // sign-up parameter is present.
            if ((url.toString().contains("/signup/done/")
                        || (webViewModel.signUpParameter != null && url.toString().contains("/apply/form")))
            ) return RegistrationComplete

            // The pattern must match the entire encoded path: "/desc_123" and "/desc_eng_123/"
            // match, "/desc_123/x" and "/desc_abc" do not.
            if (url.encodedPath.matches("/desc(_eng)?_[0-9]+/?".toRegex())) {
                return ToJobDescription(url.toString())
            }

            // The remaining rules run only for URLs that start with an allowed host prefix,
            // compared case-insensitively; every other URL reaches the external browser at the
            // end.
            AppConstants.INSTANCE.allowedHosts.forEach { allowedHost ->
                if (url.toString().startsWith(allowedHost, ignoreCase = true)) {
                    // matches needs the whole encoded path to equal the pattern, trailing slash
                    // included, so "/api/sns/facebook/oauth" alone does not give FacebookLogin.
                    if (url.encodedPath
                            .matches("/api/sns/facebook/oauth/".toRegex())
                    ) return FacebookLogin
                    if (url.encodedPath
                            .matches("/signup/signup_form/".toRegex())
                    ) return FacebookSignUp
                    if (url.encodedPath
                            .matches("/apply/action/".toRegex())
                    ) return NormalPage
                    // Origin event first, then events chosen by aroute; with JOB_DETAIL origin,
                    // aroute=17 and isFromGrid this gives [JobDetailOrigin, ApplyBaseEvent,
                    // GridApplyEvent]. If nothing was added, for example an unknown aroute and no
                    // mapped origin, no action is returned here and the checks below still run.
                    if (url.toString().contains("apply/done_message")) {
                        mutableListOf<ITrackEvent>().apply {
                            addLaunchOriginEvents(this, webViewModel)
                            when (url.queryParameter("aroute")) {
                                "17" -> {
                                    if (webViewModel.isFromGrid) {
                                        this.addAll(listOf(ApplyBaseEvent, GridApplyEvent))
                                    } else {
                                        this.addAll(
                                            listOf(
                                                ApplyBaseEvent,
                                                ListApplyEvent,
                                                ApplyCompleteEvent
                                            )
                                        )
                                    }
                                }
                                "913" -> {
                                    if (webViewModel.isFromGrid) {
                                        this.addAll(listOf(ApplyConfirmEvent, GridConfirmEvent))
                                    } else {
                                        this.addAll(
                                            listOf(
                                                ApplyConfirmEvent,
                                                ListConfirmEvent,
                                                ConfirmExtraEvent
                                            )
                                        )
                                    }
                                }
                                "912" -> {
                                    this.addAll(listOf(ReproApplyEvent, ReproCompleteEvent))
                                }

                                "503" -> {
                                    // Both 503 and 503011 add this same single event.
                                    this.add(ReproFirebaseAdjustTrackEvent.INSTANCE)
                                }

                                "503011" -> {
                                    this.add(ReproFirebaseAdjustTrackEvent.INSTANCE)
                                }
                            }

                        }
                            .toList()
                            .takeIf { it.isNotEmpty() }
                            ?.let { trackEvents ->
                                return TrackEvent(trackEvents)
                            }
                    }

                    // Built the same way as the apply/done_message list, but this page's aroute
                    // set has 911 with ReproAltEvent where the other has 912 with ReproApplyEvent.
                    if (url.toString().contains("apply_eng/done")) {
                        mutableListOf<ITrackEvent>().apply {
                            addLaunchOriginEvents(this, webViewModel)
                            when (url.queryParameter("aroute")) {
                                "17" -> {
                                    if (webViewModel.isFromGrid) {
                                        this.addAll(listOf(ApplyBaseEvent, GridApplyEvent))
                                    } else {
                                        this.addAll(
                                            listOf(
                                                ApplyBaseEvent,
                                                ListApplyEvent,
                                                ApplyCompleteEvent
                                            )
                                        )
                                    }
                                }
                                "503" -> {
                                    this.add(ReproFirebaseAdjustTrackEvent.INSTANCE)
                                }
                                "913" -> {
                                    if (webViewModel.isFromGrid) {
                                        this.addAll(listOf(ApplyConfirmEvent, GridConfirmEvent))
                                    } else {
                                        this.addAll(
                                            listOf(
                                                ApplyConfirmEvent,
                                                ListConfirmEvent,
                                                ConfirmExtraEvent
                                            )
                                        )
                                    }
                                }
                                "911" -> {
                                    this.addAll(listOf(ReproAltEvent, ReproCompleteEvent))
                                }
                                "503011" -> {
                                    this.add(ReproFirebaseAdjustTrackEvent.INSTANCE)
                                }
                            }

                        }
                            .toList()
                            .takeIf { it.isNotEmpty() }
                            ?.let { trackEvents ->
                                return TrackEvent(trackEvents)
                            }
                    }

                    // Yields only the origin event, so with no launch origin, or one other than
                    // the two mapped, nothing is returned here.
                    if (url.query?.contains("eaApplyDone=1") == true) {
                        mutableListOf<ITrackEvent>().apply {
                            addLaunchOriginEvents(this, webViewModel)
                        }
                            .toList()
                            .takeIf { it.isNotEmpty() }
                            ?.let { trackEvents ->
                                return TrackEvent(trackEvents)
                            }
                    }

                    // Reached when an allowed host matched but no rule did; returns null without
                    // trying the other allowed hosts.
                    Logger.instance.logError("unknown url: $url")
                    return null
                }
            }

            // Reached only when no rule above matched and the URL starts with none of the allowed
            // host prefixes.
            return ExternalBrowser(url.toString())
        }

    }
}
