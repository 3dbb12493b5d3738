/*
 * Rewrites the sign-up query parameters on a URL builder from a SignUpParameter. Because each name
 * is cleared first and then added once, repeated calls leave a single value per name, and any
 * "signedup" value is dropped.
 */
package app.signup

import com.dralara.employment.domain.model.SignUpParameter
import okhttp3.HttpUrl

fun HttpUrl.Builder.addSignUpFields(signUpParameter: SignUpParameter) {
    removeAllQueryParameters("signedup")
    removeAllQueryParameters("route")
    removeAllQueryParameters("aroute")
    removeAllQueryParameters("arearoute")
    removeAllQueryParameters("WorkID")
    // Each name added below is removed first; "signedup" is only removed.
    addQueryParameter("route", signUpParameter.route)
    addQueryParameter("aroute", signUpParameter.aRoute)
    addQueryParameter("arearoute", signUpParameter.areaRoute)
    addQueryParameter("WorkID", signUpParameter.workId)
}
