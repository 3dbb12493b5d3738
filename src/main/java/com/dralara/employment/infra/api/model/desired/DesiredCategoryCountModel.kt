package com.dralara.employment.infra.api.model.desired

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

/**
 * カテゴリ別求人数を表すデータモデル
 *
 * 各カテゴリ（職種・業種・テーマ・地域）ごとの求人数情報を保持します。
 * 各カテゴリに対応する個別のカテゴリモデルのリストを含みます。
 * @property jobs 職種カテゴリごとの求人数のリスト
 * @property industries 業種カテゴリごとの求人数のリスト
 * @property topics テーマカテゴリごとの求人数のリスト
 * @property areas エリアカテゴリごとの求人数のリスト
 */
@Keep
data class DesiredCategoryCountModel(
    val jobs: List<JobCategoryModel> = emptyList(),
    val industries: List<IndustryCategoryModel> = emptyList(),
    val topics: List<TopicCategoryModel> = emptyList(),
    val areas: List<AreaCategoryModel> = emptyList()
) : BaseApiModel(), Serializable
