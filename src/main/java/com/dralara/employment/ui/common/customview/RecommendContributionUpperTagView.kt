/*
 * Lays out recommended tag chips as wrapping rows inside a FrameLayout by giving each child
 * explicit top and left margins. Wrapping compares each chip against this view's width, so layout
 * waits for the first pre-draw pass with a positive measured width. Lists assigned before then are
 * only stored. After that, every assignment rebuilds all children and resizes the view to fit the
 * row count. A click on a chip's text passes that chip's model to the listener set through
 * setOnUpperTagListener.
 */
package com.dralara.employment.ui.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dralara.employment.R
import com.dralara.employment.extension.setClickWithDebounce
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel
import app.databinding.RecommendTagBinding
import kotlin.jvm.JvmOverloads

class RecommendContributionUpperTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Once loaded, any assignment removes and re-creates every chip. An empty list hides the view.
     */
    var recommendUpperTags: List<RecommendTagResultModel> = emptyList()
        set(value) {
            field = value
            layoutUpperTags()
        }

    private var upperTagListener: OnUpperTagListener? = null

    /**
     * Set to true once, at the first pre-draw with a positive width, and never reset here.
     */
    private var loaded = false

    /**
     * Kept in a field so the same instance can be removed later.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener { onPreDraw() }

    init {
        registerPreDrawListener()
    }

    fun setOnUpperTagListener(listener: OnUpperTagListener?) {
        upperTagListener = listener
    }

    private fun registerPreDrawListener() {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    private fun onPreDraw(): Boolean {
        // Returns true in every case so drawing goes ahead. A zero width keeps the listener
        // registered for the next pass.
        if (measuredWidth > 0) {
            unregisterPreDrawListener()
            loaded = true
            layoutUpperTags()
        }
        return true
    }

    private fun unregisterPreDrawListener() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    private fun layoutUpperTags() {
        if (loaded.not()) return
        removeAllViews()
        setVisibleOrGone(recommendUpperTags.isNotEmpty())
        val horizontalDivider =
            context.resources.getDimensionPixelSize(R.dimen.recommend_upper_tag_spacing)
        val verticalDivider =
            context.resources.getDimensionPixelSize(R.dimen.recommend_upper_tag_height)
        // top is the 1-based row number; right is the x offset where the next chip starts.
        var top = 1
        var right = 0
        recommendUpperTags.forEach {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: RecommendTagBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_contribution_recommend_upper_tag,
                null,
                false
            )
            binding.setRecommendTag(it)
            binding.executePendingBindings()
            // Measured without constraints to get the chip's natural width before placing it.
            binding.root.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val measuredWidth = binding.root.measuredWidth
            binding.tagText.setClickWithDebounce {
                upperTagListener?.onUpperTagClicked(it)
            }
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            binding.root.layoutParams = params
            // 幅に収まらない場合は次の行へ折り返す
            if (this.width < right + measuredWidth) {
                top++
                right = 0
            }
            binding.root.layoutParams.height = verticalDivider
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.topMargin = (verticalDivider + horizontalDivider) * (top - 1)
                params.leftMargin = right
                binding.root.layoutParams = params
            }
            addView(binding.root)
            right += measuredWidth
        }
        // Example: two rows with heights of 30 and a spacing of 8 give a height of 68. Reassigning
        // layoutParams makes the new height take effect.
        layoutParams.height =
            (verticalDivider * top) + (horizontalDivider * (top - 1))
        layoutParams = layoutParams
    }

    interface OnUpperTagListener {
        fun onUpperTagClicked(recommendTag: RecommendTagResultModel)
    }
}
