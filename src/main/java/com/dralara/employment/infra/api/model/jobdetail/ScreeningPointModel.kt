/*
 * Holds one screening point block of a job detail response, which Gson fills field by field from
 * the JSON keys given in each SerializedName.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep matters most for url, which has no SerializedName, so its JSON key is the field name itself
 * and must survive shrinking.
 */
@Keep
data class ScreeningPointModel(
    /** 動画公開フラグ */
    @SerializedName("movie_published_flg") val moviePublishedFlg: String = "0",
    /** インタビュイーの写真 */
    @SerializedName("picture1_img_url") val picture1ImgUrl: String? = null,
    /** 副見出し */
    @SerializedName("catch_copy") val catchCopy: String? = null,
    /** 部署 */
    @SerializedName("department") val department: String? = null,
    /** インタビュイーの名前 */
    @SerializedName("interviewee_name") val intervieweeName: String = "",
    /** リンク先URL */
    val url: String? = null,
) : Serializable
