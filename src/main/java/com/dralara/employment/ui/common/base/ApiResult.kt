/*
 * Sealed result for the view; its single case carries the failed API model.
 */
package com.dralara.employment.ui.common.base

import com.dralara.employment.infra.api.model.base.BaseApiModel

sealed class ApiResult {
    data class PostError(val baseApiModel: BaseApiModel) : ApiResult()
}
