/*
 * Lists the screens a move can target and pairs each with a tag string. The tags are not cased the
 * same way (joblist_newArrival, joblist_SPECIAL, job_detail_spotLight), so any lookup by tag has
 * to match them exactly. The single method splits the three desired-condition tabs from every
 * other screen.
 */
package com.dralara.employment.ui.common.constant

enum class MoveScreenType(val tagName: String) {
    HOME_TAB("home_tab"),
    SPOTLIGHT_TAB("spotlight_tab"),
    NEW_ARRIVAL_TAB("new_arrival_tab"),
    SPECIAL_TAB("special_tab"),
    AGENT_TAB("agent_tab"),
    CONTRIBUTION_TAB("contribution_tab"),
    DESIRED_CONDITION_ALL_TAB("desired_condition_all_tab"),
    DESIRED_CONDITION_NEW_TAB("desired_condition_new_tab"),
    DESIRED_CONDITION_CLOSE_TAB("desired_condition_close_tab"),
    WEBVIEW_SPOTLIGHT("webview_spotlight"),
    WEBVIEW_SPECIAL("webview_special"),
    JOBLIST_NORMAL("joblist_normal"),
    JOBLIST_NEW_ARRIVAL("joblist_newArrival"),
    JOBLIST_SPECIAL("joblist_SPECIAL"),
    JOBLIST_CONTRIBUTION("joblist_contribution"),
    JOB_DETAIL("jobdetail"),
    WEBVIEW_INTERVIEW("webview_interview"),
    WEBVIEW_ENTRY("webview_entry"),
    WEBVIEW_SIGNUP("webview_signup"),
    WEBVIEW_RESUME("webview_webresume"),
    WEBVIEW_SEARCH2("webview_search2"),
    SIGNIN("signin"),
    JOB_DETAIL_SPOTLIGHT("job_detail_spotLight"),
    VERSION_SCREEN("version_screen"),
    INTERESTED("interested_tab"),
    APP_SETTING_NOTIFICATION("app_setting_notification"),
    WEBVIEW_SCOUT_SECRET("webview_scout_secret"),
    MY_MENU("my_menu"),
    WEBVIEW_RECENT("webview_recent")
    ;

    /**
     * Returns true for every entry except the three DESIRED_CONDITION tabs, so a new
     * desired-condition tab must also be added to this check.
     */
    fun isNotDesiredScreen(): Boolean {
        return this != DESIRED_CONDITION_ALL_TAB &&
               this != DESIRED_CONDITION_NEW_TAB &&
               this != DESIRED_CONDITION_CLOSE_TAB
    }
}
