/*
 * Request body for a user update; every field is nullable and defaults to null, so a caller can
 * set any subset.
 */
package com.dralara.employment.infra.api.model.walkthrough

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the fields Gson reads by reflection.
 */
@Keep
data class MainUserUpdatePostBody(
    val wishArea: List<String>? = null,
    val wishJob: List<String>? = null,
    val wishSalary: String? = null,
    val wishEmploymentType: List<String>? = null,
    val profSex: String? = null,
    val profBirthday: String? = null,
    val profPrefecture: String? = null,
    val profSchool: String? = null,
    @SerializedName("prof_ex_occupation") val profExOccupation: List<ProfExOccupationPostBody>? = null,
)
