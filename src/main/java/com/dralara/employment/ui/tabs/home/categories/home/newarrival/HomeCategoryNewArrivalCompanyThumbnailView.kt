/*
 * A horizontal strip of up to four thumbnail images, filled from a list of image URI strings. Each
 * constructor inflates the strip layout into this LinearLayout. setThumbnailUris then hides all
 * four slots and shows and loads one slot for each list entry, in list order.
 */
package com.dralara.employment.ui.tabs.home.categories.home.newarrival

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ImageStripBinding
import com.dralara.employment.extension.setVisibleOrGone

class HomeCategoryNewArrivalCompanyThumbnailView : LinearLayout {

    /**
     * Set by initBinding in every constructor, so it is ready before setThumbnailUris runs.
     */
    private lateinit var binding: ImageStripBinding

    constructor(context: Context?) : super(context) {
        initBinding()
    }

    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet) {
        initBinding()
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        // Attaching to this layout places the strip's views directly under it.
        binding = ImageStripBinding.inflate(inflater, this, true)
    }

    fun setThumbnailUris(uriList: List<String>) {
        // These constants map list positions 0 to 3 to the thumbnail1 to thumbnail4 slots.
        val uriString0 = 0
        val uriString1 = 1
        val uriString2 = 2
        val uriString3 = 3

        // Hiding every slot first clears slots left over from an earlier, longer list. For
        // example, three URIs after an earlier five leaves thumbnail4 gone.
        binding.thumbnail1.setVisibleOrGone(false)
        binding.thumbnail2.setVisibleOrGone(false)
        binding.thumbnail3.setVisibleOrGone(false)
        binding.thumbnail4.setVisibleOrGone(false)

        // Indexes above 3 match no branch and are skipped, so six URIs show only the first four.
        uriList.forEachIndexed { index, uriString ->
            when (index) {
                uriString0 -> {
                    binding.thumbnail1.setVisibleOrGone(true)
                    binding.thumbnail1.loadImage(uriString)
                }
                uriString1 -> {
                    binding.thumbnail2.setVisibleOrGone(true)
                    binding.thumbnail2.loadImage(uriString)
                }
                uriString2 -> {
                    binding.thumbnail3.setVisibleOrGone(true)
                    binding.thumbnail3.loadImage(uriString)
                }
                uriString3 -> {
                    binding.thumbnail4.setVisibleOrGone(true)
                    binding.thumbnail4.loadImage(uriString)
                }
            }
        }
    }
}
