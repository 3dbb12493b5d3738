/*
 * Hosts the educational status picker: a controller is built for the current selection, fed the
 * view model's educationalStatusModel list, and a tap reports the chosen status id through
 * onResult. The back click listener calls onBack and the retry click listener calls onClose.
 * Calling setSchoolCondition needs binding, assigned only outside edit mode.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.school

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.RecyclerListBinding
import com.dralara.employment.R
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel

class DesiredSchoolConditionSelectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {

    private lateinit var binding: RecyclerListBinding

    init {
        val inflater = LayoutInflater.from(context)
        // In the layout preview a static layout is inflated instead, and binding stays unassigned.
        if (isInEditMode) {
            inflater.inflate(R.layout.view_desired_educational_status_condition_select, this, true)
        } else {
            binding = RecyclerListBinding.inflate(inflater, this, true)
        }
    }

    fun setSchoolCondition(
        selectedEducational: String,
        viewModel: DesiredConditionSelectViewModel,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onResult: (String) -> Unit
    ) {
        val controller = DesiredSchoolConditionSelectController(context, selectedEducational) { school ->
            onResult(school.id)
        }

        // Attaching before items are assigned lets the requested build render into this recycler
        // view.
        binding.recyclerView.setController(controller)

        viewModel.masters.let { conditions ->
            controller.items = conditions.educationalStatusModel
        }

        binding.setBackClickListener {
            onBack()
        }

        binding.setRetryClickListener {
            onClose()
        }
    }
}
