/*
 * Carries what one job-detail entry cell shows: company, occupation, salary, work area, employment
 * types and topics. It also holds the ids, links and mutable visibility and interest flags the
 * cell needs, and fills in group and cellType from JobDetailBaseModel.
 */
package com.dralara.employment.domain.model.jobdetail

class JobDetailEntryModel(
        override val group: Int = 0,
        override val cellType: Int = 0,
        val workId: String = "",
        val siteId: Int = 0,
        val folderAddApiUrl: String = "",
        val applicationDivision: String? = null,
        var entryBtnVisible: Int = 0,
        var mailEntryBtnVisible: Int = 8,
        val url: String? = null,
        var alreadyInterestedFlg: String = "0",
        var companyName: String,
        var occupationName: String,
        var occupationCategoryName: String,
        var employmentType: List<String>,
        var topicsData: List<String>?,
        var workArea: String,
        var salary: String,
        var salarySummary: String,
        var workAreaSorted: String,
        val eaFlg: String
) : com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel() {
    /**
     * The match is exact and case-sensitive and is set once at construction, so only "1" gives
     * true; "01" or " 1" give false.
     */
    val isEa = eaFlg.equals("1", false)
}
