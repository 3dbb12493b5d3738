/*
 * Wraps the secret_scout JSON array as a list of SecretScoutItemModel entries.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Extends BaseApiModel, so it also carries whatever members that base class declares.
 */
@Keep
data class SecretScoutModel(
    @field:SerializedName("secret_scout")
    val secretScout: List<SecretScoutItemModel>
) : BaseApiModel(), Serializable
