/*
 * Holds one job offer's detail as decoded from a JSON API response, with each Kotlin property
 * bound to its JSON key by the Gson annotation rather than by the property name. Every constructor
 * parameter has a default, so Kotlin also creates a no-argument constructor, and keys absent from
 * the response keep these defaults. Most flags and counts are Strings, for example "0", not
 * Booleans or numbers, and callers compare or parse them; siteId is the only numeric field. The
 * class extends BaseApiModel and is Serializable, so a decoded offer can be stored or passed whole
 * as one object.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The keep annotation stops the shrinker from removing or renaming the class and its members,
 * which Gson finds by reflection. The annotation value, not the property name, is matched against
 * the JSON, and some keys differ from their property names: "ammount_sales_title" feeds
 * amountSalesTitle and "contact_sectiion" feeds contactSection. Rename properties freely, but keep
 * key strings exactly as the server sends them. alreadyInterestedFlg is the only var, so it can be
 * changed after decoding while all other fields stay fixed. The nested list element models must
 * also be Serializable, or Java serialization of the whole object fails at runtime.
 */
@Keep
data class JobOfferResultModel(
    @SerializedName("work_id")
    val workId: String = "",
    @SerializedName("site_id")
    val siteId: Int? = null,
    @SerializedName("apply_url")
    val applyUrl: String = "",
    @SerializedName("folder_add_api_url")
    val folderAddApiUrl: String = "",
    @SerializedName("already_interested_flg")
    var alreadyInterestedFlg: String = "0",
    @SerializedName("interested_status_flg")
    val interestedStatusFlg: String = "0",
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("report_staff_comment")
    val reportStaffComment: String? = null,
    @SerializedName("report_staff_lastname")
    val reportStaffLastName: String? = null,
    @SerializedName("report_staff_img")
    val reportStaffImg: String? = null,
    @SerializedName("interview_url")
    val interviewUrl: String? = null,
    @SerializedName("company_info_url")
    val companyInfoUrl: String? = null,
    @SerializedName("new_flg")
    val newFlg: String = "",
    @SerializedName("close_soon_flg")
    val closeSoonFlg: String = "",
    @SerializedName("publication_start")
    val publicationStart: String = "",
    @SerializedName("publication_end")
    val publicationEnd: String? = null,
    @SerializedName("occupation_name")
    val occupationName: String = "",

    @SerializedName("occupation_category_name")
    val occupationCategoryName: String = "",
    @SerializedName("employment_type")
    val employmentType: List<String> = listOf(),
    @SerializedName("topics_data")
    val topicsData: List<String>? = null,
    @SerializedName("catch_copy")
    val catchCopy: String? = null,
    @SerializedName("body_copy")
    val bodyCopy: String? = null,
    @SerializedName("img1_url")
    val img1Url: String? = null,

    @SerializedName("img1_caption")
    val img1Caption: String? = null,
    @SerializedName("work_content")
    val workContent: String = "",
    @SerializedName("qualification")
    val qualification: String? = null,
    @SerializedName("recruitment_bg")
    val recruitmentBg: String? = null,
    @SerializedName("employment_status")
    val employmentStatus: String? = null,
    @SerializedName("work_location")
    val workLocation: String? = null,

    @SerializedName("workarea_sorted")
    val workAreaSorted: String? = null,
    @SerializedName("transportation")
    val transportation: String? = null,
    @SerializedName("office_hours")
    val officeHours: String? = null,
    @SerializedName("salary")
    val salary: String? = null,
    @SerializedName("salary_summary")
    val salarySummary: String? = null,

    @SerializedName("annual_salary")
    val annualSalary: String? = null,
    @SerializedName("holiday")
    val holiday: String? = null,
    @SerializedName("treatment")
    val treatment: String? = null,
    @SerializedName("optional_item1_title")
    val optionalItem1Title: String? = null,
    @SerializedName("optional_item1")
    val optionalItem1: String? = null,
    @SerializedName("optional_item2_title")
    val optionalItem2Title: String? = null,
    @SerializedName("optional_item2")
    val optionalItem2: String? = null,
    @SerializedName("img2_url")
    val img2Url: String? = null,
    @SerializedName("img2_caption")
    val img2Caption: String? = null,

    @SerializedName("img3_url")
    val img3Url: String? = null,
    @SerializedName("img3_caption")
    val img3Caption: String? = null,
    @SerializedName("reporter_impression")
    val reporterImpression: String? = null,
    @SerializedName("movie_url")
    val movieUrl: String? = null,
    @SerializedName("movie_thumbnail")
    val movieThumbnail: String? = null,
    @SerializedName("work_worth")
    val workWorth: String? = null,

    @SerializedName("work_severity")
    val workSeverity: String? = null,
    @SerializedName("work_ability")
    val workAbility: String? = null,
    @SerializedName("work_inability")
    val workInability: String? = null,
    @SerializedName("job_change_interview")
    val jobChangeInterview: List<JobChangeInterviewModel>? = null,
    @SerializedName("screening_point")
    val screeningPoint: List<ScreeningPointModel>? = null,
    @SerializedName("top_message")
    val topMessage: List<TopMessageModel>? = null,
    @SerializedName("message_url")
    val messageUrl: String? = null,
    @SerializedName("company_contents_name")
    val companyContentsName: String? = null,
    @SerializedName("engage")
    val engage: List<EngageModel>? = null,
    @SerializedName("establishment_title")
    val establishmentTitle: String? = null,

    @SerializedName("establishment")
    val establishment: String? = null,
    @SerializedName("representative_person")
    val representativePerson: String? = null,
    @SerializedName("capital_title")
    val capitalTitle: String? = null,
    @SerializedName("capital")
    val capital: String? = null,
    @SerializedName("employee_number")
    val employeeNumber: String? = null,
    @SerializedName("ammount_sales_title")
    val amountSalesTitle: String? = null,

    @SerializedName("sales")
    val sales: String? = null,
    @SerializedName("profit")
    val profit: String? = null,
    @SerializedName("enterprise_content")
    val enterpriseContent: String? = null,
    @SerializedName("business_place")
    val businessPlace: String? = null,
    @SerializedName("group_company")
    val groupCompany: String? = null,
    @SerializedName("business_partner")
    val businessPartner: String? = null,

    @SerializedName("company_optional_item1_title")
    val companyOptionalItem1Title: String? = null,
    @SerializedName("company_optional_item1")
    val companyOptionalItem1: String? = null,
    @SerializedName("company_optional_item2_title")
    val companyOptionalItem2Title: String? = null,
    @SerializedName("company_optional_item2")
    val companyOptionalItem2: String? = null,
    @SerializedName("company_url")
    val companyUrl: String? = null,
    @SerializedName("screening_step1")
    val screeningStep1: String? = null,

    @SerializedName("screening_step2")
    val screeningStep2: String? = null,
    @SerializedName("screening_step3")
    val screeningStep3: String? = null,
    @SerializedName("screening_step4")
    val screeningStep4: String? = null,
    @SerializedName("screening_step5")
    val screeningStep5: String? = null,
    @SerializedName("screening_step6")
    val screeningStep6: String? = null,
    @SerializedName("screening_step7")
    val screeningStep7: String? = null,

    @SerializedName("screening_step8")
    val screeningStep8: String? = null,
    @SerializedName("screening_step9")
    val screeningStep9: String? = null,
    @SerializedName("screening_step10")
    val screeningStep10: String? = null,
    @SerializedName("screening_process")
    val screeningProcess: String? = null,
    @SerializedName("application_method")
    val applicationMethod: String? = null,
    @SerializedName("application_division")
    val applicationDivision: String? = null,

    @SerializedName("application_link_url")
    val applicationLinkUrl: String? = null,
    @SerializedName("interview_place")
    val interviewPlace: String? = null,
    @SerializedName("contact_address")
    val contactAddress: String = "",
    @SerializedName("contact_sectiion")
    val contactSection: String? = null,
    @SerializedName("contact_tel")
    val contactTel: String? = null,
    @SerializedName("contact_email")
    val contactEmail: String? = null,
    @SerializedName("map")
    val map: List<MapModel>? = null,
    @SerializedName("en_certification_flg")
    val enCertificationFlg: String = "0",
    @SerializedName("qualification_index_text")
    val qualificationIndexText: List<String>? = null,

    @SerializedName("employment_status_index_text")
    val employmentStatusIndexText: List<String>? = null,

    @SerializedName("ea_flg")
    val eaFlg: String = "0",
    @SerializedName("interested_count")
    val interestedCount: String? = null,
    @SerializedName("days_until")
    val daysUntil: String? = null
) : BaseApiModel(), Serializable
