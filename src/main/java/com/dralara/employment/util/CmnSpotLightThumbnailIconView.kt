/*
 * Compound view that inflates the spot light category layout into itself and fills up to five
 * image slots from a list of URIs.
 */
package com.dralara.employment.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.SpotLightCategoryBinding
import com.dralara.employment.extension.setVisibleOrGone

class CmnSpotLightThumbnailIconView : LinearLayout {

    /**
     * Assigned by initBinding in both constructors, so binding is non-null by the time
     * setThumbnails runs.
     */
    private var _binding: SpotLightCategoryBinding? = null
    private val binding get() = _binding!!

    constructor(context: Context?) : super(context) {
        initBinding()
    }

    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet) {
        initBinding()
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)

        _binding = SpotLightCategoryBinding.inflate(inflater, this, true)
    }

    fun setThumbnails(uriList: List<String>) {
        val images =
            listOf(
                binding.firstImage,
                binding.secondImage,
                binding.thirdImage,
                binding.fourthImage,
                binding.fifthImage,
            )
        // Every slot is reset to INVISIBLE first, so unused slots keep their space. For example,
        // with three URIs the fourth and fifth slots stay invisible, and any URI after the fifth
        // is ignored.
        images.forEach { it.visibility = INVISIBLE }
        uriList.forEachIndexed { i, uri ->
            if (i < images.size) {
                images[i].setVisibleOrGone(true)
                images[i].loadImage(uri)
            }
        }
    }
}
