/*
 * Holds one job entry with the same seventeen fields as AiHomeWork, again exposing alreadyApplyFlg
 * and summary only through the concrete type.
 */
package com.dralara.employment.domain.model.home

import com.dralara.employment.infra.api.model.common.SummaryModel

/**
 * Generated equals also checks the class, so a SilverEggHomeWork never equals an AiHomeWork even
 * when every field matches.
 */
data class SilverEggHomeWork(
    override val workId: String,
    override val siteId: Int,
    override val url: String,
    override val folderAddApiUrl: String,
    override val image: String?,
    override val alreadyInterestedFlg: String,
    val alreadyApplyFlg: String,
    override val newFlg: String,
    override val closeSoonFlg: String,
    override val beginnerFlg: String,
    override val occupationName: String,
    override val occupationCategoryName: String,
    override val companyName: String,
    override val salary: String,
    val summary: SummaryModel,
    override val employmentType: List<*>,
    override val topicData: List<*>?
): IHomeWork
