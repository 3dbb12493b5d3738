/*
 * Shared response base for API models, holding a status, paging, error code, text and detail, and
 * maintenance info; it is open so subclasses can add their own fields.
 */
package com.dralara.employment.infra.api.model.base

import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.common.MaintenanceModel
import com.dralara.employment.infra.api.model.common.PagingModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseApiModel(
    var apiStatus: ApiStatus = ApiStatus.SUCCESS,
    val regist: String? = null,
    val response: String? = null,
    val paging: PagingModel? = null,
    @SerializedName("error_code") var errorCode: String? = null,
    @SerializedName("error_text") var errorText: String? = null,
    @SerializedName("error_data") var errorData: ErrorData? = null,
    var maintenance: MaintenanceModel? = null,
) : Serializable {

    /**
     * Written by hand because this is not a data class, and it lists every constructor property.
     */
    override fun toString(): String =
        "BaseApiModel(apiStatus=$apiStatus, regist=$regist, response=$response, paging=$paging, " +
            "errorCode=$errorCode, errorText=$errorText, errorData=$errorData, maintenance=$maintenance)"
}
