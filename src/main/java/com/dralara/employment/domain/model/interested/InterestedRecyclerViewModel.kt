/*
 * Holds the display fields of one work entry as a Serializable data class, and regroups its
 * company-related fields into a CompanyDetailProperty on request.
 */
package com.dralara.employment.domain.model.interested

import app.model.companydetail.CompanyDetailProperty
import java.io.Serializable

/**
 * Parameters with defaults may be omitted; nullable ones without defaults, such as whoTagName or
 * daysUntil, must still be passed explicitly.
 */
data class InterestedRecyclerViewModel(
    val workId: String,
    val siteId: Int? = null,
    val url: String,
    val publicationStatusFlg: String,
    val companyName: String,
    val occupationName: String,
    val occupationCategoryName: String,
    val employmentType: List<String>,
    val topicsData: List<String>? = null,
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
    val alreadyApplyFlg: Boolean,
    val welcomeFlg: Boolean,
    val daysUntil: String?,
    val applicationDivision: String?,
    val applyUrl: String? = null,
    val applicationLinkUrl: String? = null,
    val workAreaSorted: String? = null,
    val eaFlg: String,
) : Serializable {

    /**
     * True only when eaFlg is exactly "1". As a body property, it is left out of equals, hashCode,
     * toString and copy.
     */
    val isEa = eaFlg == "1"
    /**
     * Builds a new CompanyDetailProperty on each access from eight fields passed by position, so
     * their order must match that constructor.
     */
    val companyDetailProperty: CompanyDetailProperty
        get() = CompanyDetailProperty(
            catchCopy,
            salary,
            workArea,
            image,
            whoTagName,
            whoTagUrl,
            howTagName,
            howTagUrl,
        )
}
