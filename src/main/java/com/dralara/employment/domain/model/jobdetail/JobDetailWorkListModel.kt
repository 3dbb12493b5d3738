/*
 * Holds one job entry in a job detail list as a JobDetailBaseModel subtype. group, cellType,
 * image, workId, siteId, url and the name fields are constructor properties; the rest are copied
 * into properties in the init block, where isBeginnerWelcome is also derived from the two beginner
 * flags. Only alreadyInterestedFlg can change after construction.
 */
package com.dralara.employment.domain.model.jobdetail

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
class JobDetailWorkListModel(
    override val group: Int = 0,
    override val cellType: Int = 0,
    override val image: String? = null,
    val workId: String,
    val siteId: Int,
    val url: String,
    val companyName: String,
    val occupationName: String,
    val occupationCategoryName: String,
    newFlg: Int = 8,
    closeSoonFlg: Int = 8,
    employmentType: List<String> = emptyList(),
    ocBeginnerFlg: String,
    inBeginnerFlg: String,
    whoTagName: String?,
    whoTagUrl: String?,
    howTagName: String?,
    howTagUrl: String?,
    catchCopy: String?,
    salary: String,
    workArea: String,
    publicationDate: String = "",
    alreadyInterestedFlg: Boolean = false,
    folderAddApiUrl: String,
    topicsData: List<String>?,
    workAreaSorted: String? = null
) : JobDetailBaseModel() {
    val newFlg: Int
    val closeSoonFlg: Int
    val employmentType: List<String>
    val ocBeginnerFlg: String
    val inBeginnerFlg: String
    /**
     * Computed once in init and never recomputed, since both source flags are read-only.
     */
    val isBeginnerWelcome: Boolean
    val whoTagName: String?
    val whoTagUrl: String?
    val howTagName: String?
    val howTagUrl: String?
    val catchCopy: String?
    val salary: String
    val workArea: String
    val publicationDate: String
    var alreadyInterestedFlg: Boolean
    val folderAddApiUrl: String
    val topicsData: List<String>?
    val workAreaSorted: String?

    init {
        this.newFlg = newFlg
        this.closeSoonFlg = closeSoonFlg
        this.employmentType = employmentType
        this.ocBeginnerFlg = ocBeginnerFlg
        this.inBeginnerFlg = inBeginnerFlg
        // True when either flag equals "1" exactly: ocBeginnerFlg "1" with inBeginnerFlg "0" gives
        // true, while "0" with "" gives false.
        isBeginnerWelcome = "1" == ocBeginnerFlg || "1" == inBeginnerFlg
        this.catchCopy = catchCopy
        this.topicsData = topicsData
        this.salary = salary
        this.workArea = workArea
        this.whoTagName = whoTagName
        this.whoTagUrl = whoTagUrl
        this.howTagName = howTagName
        this.howTagUrl = howTagUrl
        this.publicationDate = publicationDate
        this.alreadyInterestedFlg = alreadyInterestedFlg
        this.folderAddApiUrl = folderAddApiUrl
        this.workAreaSorted = workAreaSorted
    }
}
