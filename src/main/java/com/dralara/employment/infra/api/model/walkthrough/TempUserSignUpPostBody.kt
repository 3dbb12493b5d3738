/*
 * Sign-up request body; unlike the update body, every field must be passed, and only sex and
 * birthday accept null.
 */
package com.dralara.employment.infra.api.model.walkthrough

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON key for the occupation list.
 */
@Keep
data class TempUserSignUpPostBody(
    val wishArea: List<String>,
    val wishJob: List<String>,
    val wishSalary: String,
    val wishEmploymentType: List<String>,
    val profSex: String?,
    val profBirthday: String?,
    val profPrefecture: String,
    val profSchool: String,
    @SerializedName("prof_ex_occupation") val profExOccupation: List<ProfExOccupationPostBody>,
)
