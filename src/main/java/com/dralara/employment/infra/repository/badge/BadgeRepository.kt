package com.dralara.employment.infra.repository.badge

import retrofit2.Call

/**
 * The Call has no declared response type, so callers must cast the body themselves.
 */
interface BadgeRepository {
    fun getBadges(): Call<*>
}
