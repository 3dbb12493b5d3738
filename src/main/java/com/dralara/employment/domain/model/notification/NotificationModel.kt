package com.dralara.employment.domain.model.notification

import androidx.annotation.Keep
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import java.io.Serializable

@Keep
data class NotificationModel(
    val message: String,
    // 通知種別
    val t: String,
    // 遷移先ID
    val d: String,
    // aroute パラメータ
    val a: String,
    val url: String
) : Serializable {
    val completeUrl = url.ifEmpty {
        when (t) {
            "1" -> { // 求人個別ページ
                // Without a destination ID a type "1" notification cannot point at a job, so it
                // falls back to the root link. No pattern below matches that link, so it lands on
                // the home tab and gets an empty pushScreenName.
                if (d.isNotEmpty()) {
                    var result = "entenshoku://desc_${d}/"
                    // The query is added only when a is non-empty, so this branch can produce
                    // either desc_<d>/ or desc_<d>/?aroute=…, and the job-detail patterns below
                    // accept both shapes.
                    if( a.isNotEmpty()) {
                        result += "?aroute=$a"
                    }
                    result
                } else {
                    "entenshoku://"
                }
            }
            "2" -> { // スポットライト個別ページ
                "entenshoku://spotlight/${d}/"
            }
            else -> { // ホーム画面
                "entenshoku://"
            }
        }
    }
    /**
     * Also serves as the fallback screenModel for any URL that no pattern matches.
     */
    val searchScreenModel =
        ScreenModel(MoveScreenType.HOME_TAB, BottomNaviTabType.HOME)
    val signInScreenModel =
        ScreenModel(MoveScreenType.SIGNIN, null, "", "")
    val screenModel: ScreenModel = when {
        //TOP → TOPに遷移
        completeUrl.matches(Regex("entenshoku://top")) ->
            ScreenModel(MoveScreenType.HOME_TAB, BottomNaviTabType.HOME)
        //スポットライト → スポットライトに遷移
        completeUrl.matches(Regex("entenshoku://spotlight/")) ->
            ScreenModel(MoveScreenType.SPOTLIGHT_TAB, BottomNaviTabType.HOME)
        //新着 → 新着一覧に遷移
        completeUrl.matches(Regex("entenshoku://list_new_search/")) ->
            ScreenModel(MoveScreenType.NEW_ARRIVAL_TAB, BottomNaviTabType.HOME)
        //特集 → 特集一覧に遷移
        completeUrl.matches(Regex("entenshoku://special/")) ->
            ScreenModel(MoveScreenType.SPECIAL_TAB, BottomNaviTabType.HOME)
        //専門TOPに遷移
        completeUrl.matches(Regex("entenshoku://contribution/")) ->
            ScreenModel(MoveScreenType.CONTRIBUTION_TAB, BottomNaviTabType.HOME)
        //希望の働き方一覧 → 希望の働き方一覧に遷移
        completeUrl.matches(Regex("entenshoku://wish/saved_condition_list/")) ->
            ScreenModel(
                MoveScreenType.DESIRED_CONDITION_ALL_TAB,
                BottomNaviTabType.HOME
            )
        //スポットライト個別 → Webviewに遷移
        completeUrl.matches(Regex("entenshoku://spotlight/[0-9]{1,100}/")) ->
            ScreenModel(
                MoveScreenType.WEBVIEW_SPOTLIGHT,
                BottomNaviTabType.HOME,
                completeUrl
            )
        // 特集個別 → Webviewに遷移
        completeUrl.matches(Regex("entenshoku://special/[0-9]{1,100}/")) ->
            ScreenModel(
                MoveScreenType.WEBVIEW_SPECIAL,
                BottomNaviTabType.HOME,
                completeUrl
            )
        // 特集 → 特集検索
        completeUrl.matches(Regex("entenshoku://special/[0-9]{1,100}/search/")) ->
            ScreenModel(
                MoveScreenType.JOBLIST_SPECIAL,
                BottomNaviTabType.HOME,
                completeUrl
            )
        //専門個別
        completeUrl.matches(Regex("entenshoku://contribution/how[0-9]{1,100}/")) ||
            completeUrl.matches(Regex("entenshoku://contribution/who[0-9]{1,100}/")) ->
            ScreenModel(
                MoveScreenType.JOBLIST_CONTRIBUTION,
                BottomNaviTabType.HOME,
                completeUrl
            )
        //求人一覧
        completeUrl.matches(Regex("entenshoku://search/search_list/\\?.*")) -> {
            //アレンジ検索とそれ以外のURL判定
            if (completeUrl.contains("refine=1")) {
                //アレンジ検索
                ScreenModel(
                    MoveScreenType.JOBLIST_NEW_ARRIVAL,
                    BottomNaviTabType.HOME,
                    completeUrl
                )
            } else {
                //それ以外
                ScreenModel(
                    MoveScreenType.JOBLIST_NORMAL,
                    BottomNaviTabType.HOME,
                    completeUrl
                )
            }
        }
        //求人個別
        completeUrl.matches(Regex("entenshoku://desc_[0-9]{1,100}/\\?.*")) ||
            completeUrl.matches(Regex("entenshoku://desc_[0-9]{1,100}/")) ||
            completeUrl.matches(Regex("entenshoku://desc_eng_[0-9]{1,100}/")) ->
            ScreenModel(
                MoveScreenType.JOB_DETAIL,
                BottomNaviTabType.HOME,
                completeUrl
            )
        //気になるについて → 気になるに遷移します。
        completeUrl.matches(Regex("entenshoku://folder/")) ->
            ScreenModel(tabType = BottomNaviTabType.INTERESTED)
        //マイメニューに遷移
        completeUrl.matches(Regex("entenshoku://mymenu/")) ->
            ScreenModel(MoveScreenType.MY_MENU, BottomNaviTabType.HOME, completeUrl)
        // エージェントに遷移します。
        completeUrl.matches(Regex("entenshoku://agent/(favorite/|progress/)?(\\?.*)?$")) ->
            ScreenModel(MoveScreenType.AGENT_TAB, BottomNaviTabType.AGENT, completeUrl)
        //スカウトに遷移
        completeUrl.matches(Regex("entenshoku://scout/")) ->
            ScreenModel(tabType = BottomNaviTabType.SCOUT)
        // 検索の画面に遷移
        completeUrl.matches(Regex("entenshoku://search_form1/")) ->
            ScreenModel(tabType = BottomNaviTabType.SEARCH)
        // 面接スケジュール一覧 → Webviewに遷移
        completeUrl.matches(Regex("entenshoku://mensetsu/")) ->
            ScreenModel(
                MoveScreenType.WEBVIEW_INTERVIEW,
                BottomNaviTabType.HOME,
                completeUrl
            )
        // エントリー済み求人群一覧
        completeUrl.matches(Regex("entenshoku://message/")) ->
            ScreenModel(MoveScreenType.WEBVIEW_ENTRY, BottomNaviTabType.HOME, completeUrl)
        //履歴書登録 → Webviewに遷移
        completeUrl.matches(Regex("entenshoku://webresume/")) ->
            ScreenModel(
                MoveScreenType.WEBVIEW_RESUME,
                BottomNaviTabType.HOME,
                completeUrl
            )
        //  会員登録 → Webviewに遷移
        completeUrl.matches(Regex("entenshoku://signup")) ->
            ScreenModel(MoveScreenType.WEBVIEW_SIGNUP, null, completeUrl)
        //  フリーワード検索ポップアップ → 検索から表示
        completeUrl.matches(Regex("entenshoku://search_form2/")) ->
            ScreenModel(
                MoveScreenType.WEBVIEW_SEARCH2,
                BottomNaviTabType.SEARCH,
                completeUrl
            )
        //  履歴検索結果ポップアップ
        completeUrl.matches(Regex("entenshoku://search/recent/")) ->
            ScreenModel(
                MoveScreenType.WEBVIEW_RECENT,
                BottomNaviTabType.HOME,
                completeUrl
            )
        // ログイン画面に遷移
        completeUrl.matches(Regex("entenshoku://login")) ->
            ScreenModel(MoveScreenType.SIGNIN)
        // 通知設定
        completeUrl.matches(Regex("entenshoku://app_settings_notification")) ->
            ScreenModel(MoveScreenType.APP_SETTING_NOTIFICATION)
        // スカウト秘匿求人一覧
        completeUrl.matches(Regex("entenshoku://desc_scout_secret/\\?ScoutID=[0-9]{1,100}")) ->
            ScreenModel(
                MoveScreenType.WEBVIEW_SCOUT_SECRET,
                BottomNaviTabType.SCOUT,
                completeUrl
            )
        else ->
            // TOP → TOPに遷移
            searchScreenModel
    }

    /**
     * Labels the same URL from a second, separate pattern list, so a new route needs an entry in
     * both lists. The lists differ in places. special/<n>/search/, contribution/how<n>/ and
     * who<n>/, and app_settings_notification have screens above but get an empty label here. Both
     * job-list variants share "JobList". An unmatched URL yields an empty string rather than a
     * home label.
     */
    val pushScreenName = when {
        completeUrl.matches(Regex("entenshoku://top")) ->
            "HomeHome"
        completeUrl.matches(Regex("entenshoku://spotlight/")) ->
            "HomeSpotlight"
        completeUrl.matches(Regex("entenshoku://list_new_search/")) ->
            "HomeNewArrival"
        completeUrl.matches(Regex("entenshoku://special/")) ->
            "HomeSpecial"
        completeUrl.matches(Regex("entenshoku://contribution/")) ->
            "HomeContribution"
        completeUrl.matches(Regex("entenshoku://wish/saved_condition_list/")) ->
            "HomeDesired"
        completeUrl.matches(Regex("entenshoku://search/search_list/\\?.*")) ->
            "JobList"
        // These are the same three job-detail shapes as in screenModel: a numeric ID with or
        // without a query, and the desc_eng_ form without a query.
        completeUrl.matches(Regex("entenshoku://desc_[0-9]{1,100}/\\?.*")) ||
                completeUrl.matches(Regex("entenshoku://desc_[0-9]{1,100}/")) ||
                completeUrl.matches(Regex("entenshoku://desc_eng_[0-9]{1,100}/"))
            -> "JobDetail"
        completeUrl.matches(Regex("entenshoku://folder/")) ->
            "Interested"
        completeUrl.matches(Regex("entenshoku://mymenu/")) ->
            "MyMenu"
        // エージェントに遷移します。
        completeUrl.matches(Regex("entenshoku://agent/(favorite/|progress/)?(\\?.*)?$")) ->
            "Agent"
        //スカウトに遷移
        completeUrl.matches(Regex("entenshoku://scout/")) ->
            "Scout"
        completeUrl.matches(Regex("entenshoku://search_form1/")) ->
            "Search"
        // Each of the nine routes whose screen type above is a WEBVIEW_ type shares this one
        // label.
        completeUrl.matches(Regex("entenshoku://mensetsu/")) ||
                completeUrl.matches(Regex("entenshoku://message/")) ||
                completeUrl.matches(Regex("entenshoku://webresume/")) ||
                completeUrl.matches(Regex("entenshoku://signup")) ||
                completeUrl.matches(Regex("entenshoku://spotlight/[0-9]{1,100}/")) ||
                completeUrl.matches(Regex("entenshoku://special/[0-9]{1,100}/")) ||
                completeUrl.matches(Regex("entenshoku://desc_scout_secret/\\?ScoutID=[0-9]{1,100}")) ||
                completeUrl.matches(Regex("entenshoku://search_form2/")) ||
                completeUrl.matches(Regex("entenshoku://search/recent/")) ->
            "WebView"
        completeUrl.matches(Regex("entenshoku://login")) ->
            "SignIn"
        else -> ""
    }
}
