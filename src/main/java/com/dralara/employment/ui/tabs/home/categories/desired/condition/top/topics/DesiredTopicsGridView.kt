/*
 * Hosts a RecyclerView driven by DesiredTopicsGridController. Data flows in through items, which
 * calls setData on the controller, and clicks flow out from the controller to listener. In the
 * layout editor a plain layout is inflated, binding is never set and no controller is attached.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top.topics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.RecyclerBinding
import com.dralara.employment.R
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState

/**
 *
 * トピック一覧のグリッドビューのクラス。
 *
 * このViewはセットされたアイテムをコントローラに渡し、コントローラ経由でアイテムを追加する。
 *
 */
class DesiredTopicsGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lambda reads listener when a click happens, not when it is created, so a listener set
     * later still receives clicks and a null listener drops them.
     */
    val controller = DesiredTopicsGridController {
        listener?.onCheckboxClick(it)
    }
    private lateinit var binding: RecyclerBinding

    var items: List<DesiredExpandableNestedState>? = null
        set(value) {
            // A null value clears the field but leaves the controller showing its last list.
            value?.also { controller.setData(it) }
            field = value
        }
    var listener: OnCheckboxClickListener? = null

    fun setOnCheckboxClickListener(listener: OnCheckboxClickListener) {
        this.listener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda, as
     * DesiredTopicsConditionSelectController does.
     */
    fun interface OnCheckboxClickListener {
        fun onCheckboxClick(state: DesiredExpandableNestedState)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // binding stays uninitialised in edit mode, so every use of it must sit behind the same
        // isInEditMode check, as the block below does.
        if (isInEditMode) {
            inflater.inflate(R.layout.view_desired_topics_grid, this, true)
        } else {
            binding = RecyclerBinding.inflate(inflater, this, true)
        }

        // アダプタが未設定のときだけコントローラを設定する
        if (!isInEditMode) binding.recyclerView.let {
            // This keeps an adapter that is already present and avoids replacing it with this
            // controller.
            if (it.adapter == null) {
                it.setController(controller)
            }
        }
    }
}
