/*
 * Contract for logging an analytics event, named by resource id, with a Bundle.
 */
package com.dralara.employment.infra.repository.firebaseanalytics

import android.os.Bundle

/**
 * Firebase Analytics 関連のデータアクセス
 */
interface FirebaseAnalyticsRepository {
    fun logEvent(nameRes: Int, bundle: Bundle)
}
