/*
 * Shows at most one of fifteen icons from an inflated IconGridBinding, picked by a numeric id from
 * 1 to 15. setIcon hides every icon first and then reveals the matching one. Because of this,
 * repeated calls never leave two icons visible, and an id outside that range leaves the grid
 * empty.
 */
package com.dralara.employment.ui.jobdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.IconGridBinding

import com.dralara.employment.extension.setVisibleOrGone

class JobDetailIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Set in init and never cleared here, so requireBinding does not throw after construction.
     */
    private var binding: IconGridBinding? = null
    private val requireBinding get() = binding!!

    init {
        binding = IconGridBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * E.g. setIcon(7) then setIcon(3): the first call shows only iconSalary, and the second hides
     * it again in the reset block and shows only iconRecruitment.
     */
    fun setIcon(iconId: Int) {
        requireBinding.iconWork.setVisibleOrGone(false)
        requireBinding.iconQualification.setVisibleOrGone(false)
        requireBinding.iconRecruitment.setVisibleOrGone(false)
        requireBinding.iconEmployment.setVisibleOrGone(false)
        requireBinding.iconWorkLocation.setVisibleOrGone(false)
        requireBinding.iconOfficeHours.setVisibleOrGone(false)
        requireBinding.iconSalary.setVisibleOrGone(false)
        requireBinding.iconHoliday.setVisibleOrGone(false)
        requireBinding.iconTreatment.setVisibleOrGone(false)
        requireBinding.iconWrap.setVisibleOrGone(false)
        requireBinding.iconTrain.setVisibleOrGone(false)
        requireBinding.iconSampleSalary.setVisibleOrGone(false)
        requireBinding.iconReporterImpression.setVisibleOrGone(false)
        requireBinding.iconRewarding.setVisibleOrGone(false)
        requireBinding.iconWorkAbility.setVisibleOrGone(false)
        // There is no else branch, so ids such as 0 or 16 match nothing and every icon stays
        // hidden.
        when(iconId) {
            1 -> {
                requireBinding.iconWork.setVisibleOrGone(true)
            }
            2 -> {
                requireBinding.iconQualification.setVisibleOrGone(true)
            }
            3 -> {
                requireBinding.iconRecruitment.setVisibleOrGone(true)
            }
            4 -> {
                requireBinding.iconEmployment.setVisibleOrGone(true)
            }
            5 -> {
                requireBinding.iconWorkLocation.setVisibleOrGone(true)
            }
            6 -> {
                requireBinding.iconOfficeHours.setVisibleOrGone(true)
            }
            7 -> {
                requireBinding.iconSalary.setVisibleOrGone(true)
            }
            8 -> {
                requireBinding.iconHoliday.setVisibleOrGone(true)
            }
            9 -> {
                requireBinding.iconTreatment.setVisibleOrGone(true)
            }
            10 -> {
                requireBinding.iconWrap.setVisibleOrGone(true)
            }
            11 -> {
                requireBinding.iconTrain.setVisibleOrGone(true)
            }
            12 -> {
                requireBinding.iconSampleSalary.setVisibleOrGone(true)
            }
            13 -> {
                requireBinding.iconReporterImpression.setVisibleOrGone(true)
            }
            14 -> {
                requireBinding.iconRewarding.setVisibleOrGone(true)
            }
            15 -> {
                requireBinding.iconWorkAbility.setVisibleOrGone(true)
            }
        }
    }

}
