/*
 * Sealed set of events a view model can emit: a callout image that may be null, an API error
 * model, or an idle state.
 */
package com.dralara.employment.ui.walkthrough.profile

import android.graphics.Bitmap
import com.dralara.employment.infra.api.model.base.BaseApiModel

sealed class ViewModelEvent {
    data class CallOut(val bitmap: Bitmap?) : ViewModelEvent()
    data class ErrorOccurred(val baseApiModel: BaseApiModel) : ViewModelEvent()
    object Idle : ViewModelEvent()
}
