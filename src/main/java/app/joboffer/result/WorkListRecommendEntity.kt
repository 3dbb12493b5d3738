/*
 * Holds one recommended work-list entry as an immutable value with generated equals, hashCode and
 * copy; only primaryId and image have defaults.
 */
package app.joboffer.result

/**
 * Flag fields are strings, not booleans, and both lists hold untyped, nullable elements;
 * topicsDataList may itself be null, while employmentTypeList may not.
 */
data class WorkListRecommendEntity(

    val primaryId: Int = 0,

    val id: Int,

    val position: Int,

    val workId: String,

    val siteId: Int,

    val url: String,

    val folderAddApiUrl: String,

    val newFlg: String,

    val closeSoonFlg: String,

    val companyName: String,

    val occupationName: String,

    val occupationCategoryName: String,

    val employmentTypeList: List<Any?>,

    val topicsDataList: List<Any?>?,

    val ocBeginnerFlg: String,

    val inBeginnerFlg: String,

    val image: String? = null,

    val whoTagName: String?,

    val whoTagUrl: String?,

    val howTagName: String?,

    val howTagUrl: String?,

    val catchCopy: String?,

    val salary: String,

    val workArea: String,

    val publicationStart: String,

    val publicationEnd: String?,

    val alreadyInterestedFlg: String,

    val alreadyApplyFlg: String,

    val workAreaSorted: String?,
)
