package com.dralara.employment.extension

import com.dralara.employment.domain.model.eventbus.BadgeEvent
import com.dralara.employment.ui.common.constant.BadgeType
import com.dralara.employment.util.Bus
import com.dralara.employment.util.VersionChecker
import okhttp3.Headers

// whether the enapp-version-android api response header announces a newer app version
fun Headers.hasNewerAppVersion(): Boolean {
    return VersionChecker.instance.isNewerVersion(get("enapp-version-android"))
}

// post badge counts and agent state from api response headers
fun Headers.postBadgeEvents() {
    val folderCount = get("enapp-badge-folder") ?: "0"
    val scoutCount = get("enapp-badge-scout") ?: "0"
    val messageCount = get("enapp-badge-message") ?: "0"
    val badgeAgent = if (get("enapp-badge-agent")?.toBoolean() == true) "1" else "0"
    Bus.instance.post(BadgeEvent(BadgeType.INTERESTED_BADGE, folderCount))
    Bus.instance.post(BadgeEvent(BadgeType.SCOUT_BADGE, scoutCount))
    Bus.instance.post(BadgeEvent(BadgeType.MESSAGE_BADGE, messageCount))
    Bus.instance.post(BadgeEvent(BadgeType.AGENT_BADGE, badgeAgent))
}
