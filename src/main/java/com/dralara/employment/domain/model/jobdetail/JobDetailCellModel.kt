/*
 * Describes one job detail cell, overriding the base row fields and adding an icon, a title as
 * text or resource id, texts, a link and image position flags.
 */
package com.dralara.employment.domain.model.jobdetail

import android.view.View
import androidx.annotation.StringRes

class JobDetailCellModel(
    override val group: Int = 0,
    override var visible: Int = View.VISIBLE,
    override val cellType: Int = 0,
    val iconType: Int ?= null,
    val title : String? = null,
    @StringRes val titleId : Int? = null,
    val indexText : List<String> = emptyList(),
    val text1 : String? = null,
    val text2 : String? = null,
    val text3 : String? = null,
    val url : String? = null,
    override val image : String? = null,
    val addPadding : Boolean = false,
    val isSecondImage : Boolean = false,
    val isLastImage : Boolean = false,
    var buttonOpenVisible: Int = View.GONE,
    val enCertificationVisible: Int = View.GONE,
) :  JobDetailBaseModel() {
    /**
     * True only when the certification view state is VISIBLE, so the default GONE gives false.
     */
    val isEnCertification : Boolean
        get() = enCertificationVisible == View.VISIBLE
}
