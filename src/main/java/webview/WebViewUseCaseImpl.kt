/*
 * Implements WebViewUseCase by delegating to injected repositories and the platform CookieManager.
 * clearCookies wipes every WebView cookie and persists the change. The other two methods return
 * Retrofit Calls without running them, so callers must execute or enqueue them.
 */
package webview

import com.dralara.employment.domain.usecase.webview.WebViewUseCase
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import com.dralara.employment.infra.repository.badge.BadgeRepository
import com.dralara.employment.infra.repository.device.DeviceRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.infra.repository.webviewerror.WebViewErrorLogRepository
import com.dralara.employment.infra.api.model.badge.TabMenuBadgeModel
import android.webkit.CookieManager
import retrofit2.Call

class WebViewUseCaseImpl(
    private val deviceRepository: DeviceRepository,
    private val badgeRepository: BadgeRepository,
    private val errorLogRepository: WebViewErrorLogRepository,
    private val preferencesRepository: PreferencesRepository
): WebViewUseCase {

    override fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        // The null callback means no notification arrives when removal finishes, and flush writes
        // the emptied cookie store to storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * Returns the badge repository's call unchanged.
     */
    override fun fetchWebViewUrl(): Call<TabMenuBadgeModel> {
        return badgeRepository.getBadges()
    }

    override fun postErrorLog(errorLog: WebViewErrorLogPostModel): Call<*> {
        return errorLogRepository.postErrorLog(errorLog)
    }
}
