/*
 * Wraps a recycler list driven by the grid controller. Assigning items feeds the controller, and
 * checkbox clicks are forwarded to whichever listener is set when the click happens.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dralara.employment.R
import app.databinding.RecyclerFragmentBinding

class DesiredExpandableGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * The listener is read at click time, so it can be set after construction; with none set,
     * clicks are dropped.
     */
    val controller: DesiredExpandableGridController = DesiredExpandableGridController {
        listener?.onCheckboxClick(it)
    }

    var items: List<DesiredExpandableNestedState>? = null
        set(value) {
            // A null assignment is stored but leaves the controller's previous list showing.
            if (value != null) controller.items = value
            field = value
        }

    var listener: OnCheckboxClickListener? = null

    fun setOnCheckboxClickListener(listener: OnCheckboxClickListener) {
        this.listener = listener
    }

    private lateinit var binding: RecyclerFragmentBinding

    init {
        if (isInEditMode) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_desired_expandable_grid, this, true)
        } else {
            binding = RecyclerFragmentBinding.inflate(LayoutInflater.from(getContext()), this, true)
        }
        // In edit mode binding is never assigned, so the check on isInEditMode must come first to
        // avoid touching it.
        if (!isInEditMode && binding.recyclerView.adapter == null) {
            binding.recyclerView.setController(controller)
        }
    }

    fun interface OnCheckboxClickListener {
        fun onCheckboxClick(state: DesiredExpandableNestedState)
    }
}
