package com.dralara.employment.infra.api.model.badge

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName

/** バッジ数、表示有無取得用モデル */
@Keep
data class TabMenuBadgeModel(
    /** 保存済み */
    @SerializedName("folder")
    val folderBadgeCount: Int,
    /** スカウト */
    @SerializedName("scout")
    val scoutBadgeCount: Int,
    /** メッセージ */
    @SerializedName("message")
    val messageBadgeCount: Int,
    /** エージェント */
    @SerializedName("agent")
    val agentBadgeVisible: Boolean,
    /** アップデート有無 */
    @SerializedName("update")
    val updateApp: Boolean,
) : BaseApiModel()
