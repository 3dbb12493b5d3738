/*
 * Shows a list of EngageEntity items as image-and-text carousel cards and passes taps on cards
 * with a URL to an optional listener. onCreateViewHolder inflates coil_image_text, each holder
 * binds that view once, and onBindViewHolder fills the image, subtitle and title and attaches the
 * root click handler.
 */
package com.dralara.employment.ui.jobdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoilImageTextBinding
import app.joboffer.result.EngageEntity
import com.dralara.employment.R
import com.dralara.employment.extension.setRootOnClickListener

class JobDetailCarouselViewAdapter(
    private val items: List<EngageEntity>,
) : RecyclerView.Adapter<JobDetailCarouselViewAdapter.CarouselViewHolder>() {
    /**
     * Stays null until setCarouselViewAdapterListener is called, and taps before then do nothing.
     */
    private var carouselListener: CarouselViewAdapterListener? = null

    inner class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CoilImageTextBinding.bind(itemView)
    }

    interface CarouselViewAdapterListener {
        fun onUrlClick(url: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return CarouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.coil_image_text, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        holder.binding.apply {
            companyImage.loadImage(items[position].imgUrl)
            subtitleText.text = items[position].subtitle
            titleText.text = items[position].title
            // The handler keeps the position from bind time and looks up that index in items when
            // tapped.
            setRootOnClickListener { handleItemClick(position, it) }
        }
    }

    fun setCarouselViewAdapterListener(listener: CarouselViewAdapterListener) {
        carouselListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * handle item click
     */
    private fun handleItemClick(pos: Int, view: View) {
        val url = items[pos].url
        // Null or empty URLs are dropped, so the listener only receives non-empty strings.
        if (!url.isNullOrEmpty()) {
            carouselListener?.onUrlClick(url)
        }

    }

}
