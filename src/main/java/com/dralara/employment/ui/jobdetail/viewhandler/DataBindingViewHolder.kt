/*
 * Base view holder that binds its item view to a data binding once, at construction, for
 * subclasses to cast by view type.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DataBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null when the item view was not inflated from a data binding layout. Subclasses check for
     * null before they cast.
     */
    val binding: ViewDataBinding?
            = DataBindingUtil.bind(itemView)
}
