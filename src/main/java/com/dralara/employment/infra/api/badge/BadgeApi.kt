/*
 * Retrofit endpoint that GETs the tab menu unread counts as a TabMenuBadgeModel.
 */
package com.dralara.employment.infra.api.badge

import com.dralara.employment.infra.api.model.badge.TabMenuBadgeModel
import retrofit2.Call
import retrofit2.http.GET

interface BadgeApi {
    @GET("/app/api/tabmenu/unread_count")
    fun fetchUnreadCount(): Call<TabMenuBadgeModel>
}
