/*
 * Wraps a list of TopicsModel entries on top of BaseApiModel's fields, and master is empty unless
 * supplied.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class TopicsMasterModel(
    val master: List<TopicsModel> = emptyList(),
): BaseApiModel(), Serializable
