/*
 * Binds a three-text item so that tapping its first text calls onApplyClick on the supplied
 * listener; with a null listener the tap does nothing.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import app.databinding.ThreeTextBinding

internal class JobDetailButtonViewHolder(private val context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(listener: JobDetailViewListener?) {
        // The binding is rebuilt from itemView on every bind, so each call replaces the click
        // listener set by the previous one.
        val binding = ThreeTextBinding.bind(itemView)
        binding.firstText.setOnClickListener { view: View -> onMoreClicked(listener, view) }
    }

    private fun onMoreClicked(listener: JobDetailViewListener?, view: View) {
        listener?.onApplyClick()
    }
}
