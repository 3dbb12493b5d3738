/*
 * Contract returning an unexecuted Call for the tab menu badge model.
 */
package com.dralara.employment.infra.repository.badge

import com.dralara.employment.infra.api.model.badge.TabMenuBadgeModel
import retrofit2.Call

interface BadgeRepository {
    fun getBadges(): Call<TabMenuBadgeModel>
}
