/*
 * Interest button whose activated state switches interest_button_selector. It can be set either
 * from a string flag or from a Boolean, and the string setter forwards to the Boolean one.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.util.AttributeSet
import com.dralara.employment.R
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

/**
 * 興味ありボタン
 */
@AndroidEntryPoint
class InterestImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseInterestImageView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var fetchABTestParamsUseCase: FetchABTestParamsUseCase

    /**
     * Only "1" counts as interested and any other non-null value gives false. Null leaves
     * alreadyInterested untouched.
     */
    var alreadyInterestedFlg: String? = null
        set(value) {
            field = value
            value?.let { alreadyInterested = it == "1" }
        }

    /**
     * A stored null changes nothing on screen. A non-null value sets isActivated and reapplies the
     * selector drawable.
     */
    var alreadyInterested: Boolean? = null
        set(value) {
            field = value
            value?.also {
                isActivated = it
                setImageResource(R.drawable.interest_button_selector)
            }
        }

}
