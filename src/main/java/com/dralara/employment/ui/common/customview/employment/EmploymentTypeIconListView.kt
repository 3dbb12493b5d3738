/*
 * A LinearLayout that hosts a RecyclerView which wraps icon chips into rows through a flexbox
 * layout manager. The chips come from EmploymentTypeIconController. setIconList converts code
 * strings into state and hands them to the controller, which rebuilds the list.
 */
package com.dralara.employment.ui.common.customview.employment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import app.databinding.RecyclerViewBinding

import com.dralara.employment.R
import com.dralara.employment.ui.common.customview.FlexboxLayoutManagerWrapper
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent

class EmploymentTypeIconListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val controller = EmploymentTypeIconController()

    private lateinit var binding: RecyclerViewBinding

    init {
        // The editor preview inflates a fixed layout and never sets binding.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_employment_type_icon_list, this, true)
        } else {
            binding = RecyclerViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        }
        // binding is lateinit and only set outside edit mode, so it is touched only there.
        if (!isInEditMode) binding.recyclerView.apply {
            layoutManager = FlexboxLayoutManagerWrapper(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.STRETCH
            }

            // Item animations are off, so a new icon list replaces the old one without change
            // animations.
            itemAnimator = null

            setController(controller)
        }
    }

    /**
     * Codes with no matching EmploymentItem are dropped.
     */
    fun setIconList(list: List<String>) {
        controller.setData(EmploymentTypeIconState.fromIds(list))
    }
}
