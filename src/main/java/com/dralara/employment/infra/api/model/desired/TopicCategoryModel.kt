package com.dralara.employment.infra.api.model.desired

import androidx.annotation.Keep
import java.io.Serializable

/**
 * テーマカテゴリモデル
 *
 * 各テーマIDとその求人数を表すデータクラスです。
 *
 * @property id テーマID
 * @property count そのテーマの求人数
 */
@Keep
data class TopicCategoryModel(
    val id: String,
    val count: Int
) : Serializable
