package com.dralara.employment.infra.api.model.desired

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 職種カテゴリモデル
 *
 * 各職種コードとその求人数を表すデータクラスです。
 *
 * @property id 職種コード
 * @property count その職種の求人数
 */
@Keep
data class JobCategoryModel(
    val id: String,
    val count: Int
) : Serializable
