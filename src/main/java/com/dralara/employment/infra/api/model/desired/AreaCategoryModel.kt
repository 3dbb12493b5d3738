package com.dralara.employment.infra.api.model.desired

import androidx.annotation.Keep
import java.io.Serializable

/**
 * エリアカテゴリモデル
 *
 * 各エリアコードとその求人数を表すデータクラスです。
 *
 * @property id エリアコード
 * @property count その地域の求人数
 */
@Keep
data class AreaCategoryModel(
    val id: String,
    val count: Int
) : Serializable
