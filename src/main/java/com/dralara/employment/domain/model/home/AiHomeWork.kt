/*
 * Carries one job entry as an immutable value holding every IHomeWork field plus alreadyApplyFlg
 * and summary, which the interface does not expose.
 */
package com.dralara.employment.domain.model.home

import com.dralara.employment.infra.api.model.common.SummaryModel

/**
 * Generated equals, hashCode and copy cover all seventeen constructor fields, the two extra ones
 * included.
 */
data class AiHomeWork(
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
