/*
 * A LinearLayout that hosts an Epoxy recycler for the employment status grid. Assigning items
 * pushes them into the controller, which rebuilds the grid models. Controller clicks go to
 * listener, which is read at click time, so it may be set after construction.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.EpoxyListBinding3
import com.dralara.employment.R

class DesiredEmploymentStatusGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var items: List<DesiredEmploymentStatusState>? = null
        set(value) {
            // A null value is stored, but it is not sent to the controller, so the grid keeps the
            // models it last built.
            value?.let(controller::setData)
            field = value
        }

    var listener: OnCheckboxClickListener? = null

    val controller = DesiredEmploymentStatusGridController {
        listener?.onCheckboxClick(it)
    }

    private lateinit var binding: EpoxyListBinding3

    init {
        val layoutInflater = LayoutInflater.from(context)

        // The layout preview inflates the plain layout without data binding
        if (isInEditMode) {
            layoutInflater.inflate(R.layout.view_desired_employment_status_grid, this, true)
        } else {
            binding = EpoxyListBinding3.inflate(layoutInflater, this, true)
        }

        // This must stay behind isInEditMode, because binding is never initialized in the layout
        // preview.
        if (!isInEditMode) binding.mRecyclerView.run {
            // The controller is attached only if the recycler has no adapter yet.
            if (adapter == null) {
                setController(controller)
            }
        }
    }

    fun setOnCheckboxClickListener(listener: OnCheckboxClickListener) {
        this.listener = listener
    }

    fun interface OnCheckboxClickListener {
        fun onCheckboxClick(state: DesiredEmploymentStatusState)
    }
}
