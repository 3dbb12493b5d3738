/*
 * Hosts the salary picker: a controller is built for the current selection, fed the view model's
 * salary master list, and each tap reports the chosen salary's id through onResult. The binding's
 * retry listener calls onBack and its reload listener calls onClose. setSalaryCondition needs
 * binding, which is only assigned outside edit mode.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.salary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.EpoxyListBinding5
import com.dralara.employment.R
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel

class DesiredSalaryConditionSelectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {

    private lateinit var binding: EpoxyListBinding5

    init {
        val inflater = LayoutInflater.from(context)
        // In the layout preview a static layout is inflated instead, and binding stays unassigned.
        if (isInEditMode) {
            inflater.inflate(R.layout.view_desired_topics_grid, this, true)
        } else {
            binding = EpoxyListBinding5.inflate(inflater, this, true)
        }
    }

    fun setSalaryCondition(
        selectedSalary: String,
        viewModel: DesiredConditionSelectViewModel,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onResult: (String) -> Unit
    ) {
        val controller = DesiredSalaryConditionSelectController(context, selectedSalary) { salary ->
            onResult(salary.id)
        }

        // The controller is attached before items are assigned, so the build that the assignment
        // requests renders into this list.
        binding.listView.setController(controller)

        viewModel.masters.let { conditions ->
            controller.items = conditions.salaryModel
        }

        binding.setRetryListener {
            onBack()
        }

        binding.setReloadListener {
            onClose()
        }
    }
}
