/*
 * Holds the values for one title cell of a job detail as a JobDetailBaseModel subtype, with
 * cellType overridden directly in the constructor. Every other argument is copied once, in the
 * init block, into a read-only property. All arguments have defaults, so an instance can be built
 * with no arguments.
 */
package com.dralara.employment.domain.model.jobdetail

class JobDetailTopTitleModel(
    override val cellType: Int = 0,
    interviewVisibility: Int = 8,
    title: String? = null,
    employmentType: List<String> = emptyList(),
    catchCopy: String? = null,
    topicsData: List<String>? = null,
    bodyCopy: String? = null,
    url: String? = null,
    imageBelow: Boolean = false,
    dateText: String? = null,
    newVisible: Boolean = false,
    closeSoonVisible: Boolean = false
) : JobDetailBaseModel() {
    /**
     * These are declared without initializers, so each must be assigned exactly once in init
     * before it is read.
     */
    val closeSoonVisible: Boolean
    val newVisible: Boolean
    val interviewVisibility: Int
    val title: String?
    val employmentType: List<String>
    val catchCopy: String?
    val topicsData: List<String>?
    val bodyCopy: String?
    val url: String?
    val imageBelow: Boolean
    val dateText: String?

    init {
        this.interviewVisibility = interviewVisibility
        this.title = title
        this.employmentType = employmentType
        this.catchCopy = catchCopy
        this.topicsData = topicsData
        this.bodyCopy = bodyCopy
        this.url = url
        this.imageBelow = imageBelow
        this.dateText = dateText
        this.newVisible = newVisible
        this.closeSoonVisible = closeSoonVisible
    }
}
