package app.signup

import com.dralara.employment.domain.model.SignUpParameter
import okhttp3.m_2

fun m_2.a_2.addSignUpFields(signUpParameter: SignUpParameter) {
    r("signedup")
    r("route")
    r("aroute")
    r("arearoute")
    r("WorkID")
    // Each name passed to b below first goes through r; "signedup" goes through r only.
    b("route", signUpParameter.route)
    b("aroute", signUpParameter.aRoute)
    b("arearoute", signUpParameter.areaRoute)
    b("WorkID", signUpParameter.workId)
}
