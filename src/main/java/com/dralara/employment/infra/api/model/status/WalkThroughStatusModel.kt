/*
 * Holds two walkthrough flags read from the wish_flg and prof_flg keys as raw nullable strings,
 * with no decoding of their values.
 */
package com.dralara.employment.infra.api.model.status

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WalkThroughStatusModel constructor(
    @SerializedName("wish_flg")
    val wishFlg: String? = null,

    @SerializedName("prof_flg")
    val profFlg: String? = null,
) : BaseApiModel(), Serializable
