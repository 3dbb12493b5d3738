package jobdetail.adapter

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section being scrolled over the top of the list: the nearest sticky
 * position at or above the first visible item, among the first [getStickyCount] positions. The
 * next sticky item pushes it up as it reaches the top.
 */
abstract class StickyHeaderHelper(context: Context) : RecyclerView.ItemDecoration() {
    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION

    abstract fun isStickyPosition(position: Int): Boolean

    /** How many positions from the top may hold sticky items; null when none is known yet. */
    abstract fun getStickyCount(): Int?

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = getStickyCount() ?: return
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION || count <= 0) return
        val position = (minOf(topPosition, count - 1) downTo 0).firstOrNull { isStickyPosition(it) } ?: return
        val header = headerView(parent, position) ?: return
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition in (position + 1) until count && isStickyPosition(childPosition) && child.top < header.height) {
                offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun headerView(parent: RecyclerView, position: Int): View? {
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        val type = adapter.getItemViewType(position)
        val holder = headerHolder?.takeIf { it.itemViewType == type }
            ?: adapter.createViewHolder(parent, type).also {
                headerHolder = it
                headerPosition = RecyclerView.NO_POSITION
            }
        val view = holder.itemView
        if (position != headerPosition || view.width != parent.width - parent.paddingLeft - parent.paddingRight) {
            adapter.bindViewHolder(holder, position)
            headerPosition = position
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view
    }
}
