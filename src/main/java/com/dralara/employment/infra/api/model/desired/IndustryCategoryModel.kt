package com.dralara.employment.infra.api.model.desired

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 業種カテゴリモデル
 *
 * 各業種コードとその求人数を表すデータクラスです。
 *
 * @property id 業種コード
 * @property count その業種の求人数
 */
@Keep
data class IndustryCategoryModel(
    val id: String,
    val count: Int
) : Serializable
