/*
 * Holds one job-change interview entry read from JSON: a picture URL, catch copy, department,
 * interviewee name and link, plus a movie-published flag.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * moviePublishedFlg is a String, not a Boolean, so callers compare against text values such as the
 * "0" default.
 */
@Keep
data class JobChangeInterviewModel(
    @SerializedName("movie_published_flg") val moviePublishedFlg: String = "0",
    @SerializedName("picture1_img_url") val picture1ImgUrl: String? = null,
    @SerializedName("catch_copy") val catchCopy: String? = null,
    @SerializedName("department") val department: String? = null,
    @SerializedName("interviewee_name") val intervieweeName: String? = null,
    val url: String? = null,
) : Serializable
