/*
 * Abstract serializable base for job detail rows; subclasses override its group, visibility, cell
 * type and image.
 */
package com.dralara.employment.domain.model.jobdetail

import android.view.View
import androidx.annotation.Keep
import java.io.Serializable

@Keep
abstract class JobDetailBaseModel(
    open val group: Int = 0,
    open var visible: Int = View.VISIBLE,
    open val cellType: Int = 0,
    open val image : String ? = null,
) : Serializable
