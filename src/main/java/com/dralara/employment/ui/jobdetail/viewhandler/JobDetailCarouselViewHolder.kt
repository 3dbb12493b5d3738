/*
 * Shows the engage items of a job detail in a horizontal carousel that loops without end, with a
 * row of indicator dots below it. bind2 stores the model and the listener and arms a global layout
 * listener. On the next layout pass, bindEngageItems builds the adapter, the dots and the scroll
 * handling, then disarms that listener. A drag unlocks through viewListener, and a main-thread
 * Handler locks again one second after the carousel comes to rest. URL taps from the item adapter
 * reach this holder through onUrlClick and open the browser dialog.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEngageModel
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.customview.discretescrollview.DSVOrientation
import com.dralara.employment.ui.common.customview.discretescrollview.InfiniteScrollAdapter
import com.dralara.employment.ui.jobdetail.JobDetailCarouselViewAdapter
import com.dralara.employment.ui.jobdetail.JobDetailViewListener
import com.dralara.employment.ui.jobdetail.recyclerview.DialogType
import app.databinding.JobDetailEngageBinding

class JobDetailCarouselViewHolder(
    private val context: Context,
    itemView: View
): RecyclerView.ViewHolder(itemView), JobDetailCarouselViewAdapter.CarouselViewAdapterListener {
    /**
     * Null when the item view has no data binding, which makes bind2 and bindEngageItems do
     * nothing.
     */
    private var binding: JobDetailEngageBinding? = null
    /**
     * Kept so updateIndicators can read the real position instead of the looping one. Replaced on
     * each run of bindEngageItems.
     */
    private var carouselAdapter: InfiniteScrollAdapter<*>? = null
    private var viewListener: JobDetailViewListener?= null
    /**
     * Holds one dot per engage item, in item order, so a dot's index matches the adapter's real
     * position.
     */
    private val indicatorViews = mutableListOf<View>()
    /**
     * Delays carousel setup until the view has been laid out. bindEngageItems removes this
     * listener once setup reaches the adapter.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        bindEngageItems()
    }

    /**
     * Uses the main looper so the idle timeout runs on the UI thread and a new drag can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * スクロールの状態
     */
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    init {
        // The adapter inflates itemView without data binding, so the binding is made here; null
        // (a layout without a binding) makes every later step return early.
        binding = DataBindingUtil.bind(itemView)
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Before bind2 has run, viewListener is null and the tap is ignored.
     */
    override fun onUrlClick(url: String) {
        viewListener?.showDialog(DialogType.CALL_BROWSER, url)
    }

    /**
     * data must be a JobDetailEngageModel, or the cast throws ClassCastException.
     */
    fun bind2(
        data: JobDetailBaseModel,
        viewListener: JobDetailViewListener?
    ) {
        binding?.engageModel = data as JobDetailEngageModel
        this.viewListener = viewListener
        // Removing before adding keeps layoutListener registered only once when the holder is
        // rebound.
        binding?.root?.viewTreeObserver?.let { observer ->
            observer.removeOnGlobalLayoutListener(layoutListener)
            observer.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun bindEngageItems() {
        val localBinding = binding ?: return
        // These scroll settings are applied on every call, even before a model is set.
        localBinding.discreteScrollView.apply {
            setOrientation(DSVOrientation.HORIZONTAL)
            setOffscreenItems(3)
            setItemTransitionTimeMillis(40)
        }
        // Returning here leaves layoutListener registered, so setup is tried again on the next
        // layout pass.
        val model = localBinding.engageModel ?: return
        val engage = model.engage ?: return
        val adapter = JobDetailCarouselViewAdapter(engage)
        adapter.setCarouselViewAdapterListener(this)

        // 無限スクロールアダプター
        carouselAdapter = InfiniteScrollAdapter.wrap(adapter)
        localBinding.discreteScrollView.adapter = carouselAdapter
        localBinding.discreteScrollView.addOnItemChangedListener(::updateIndicators)

        // Removed only after the adapter is set, so full setup runs once per bind2.
        localBinding.root.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)

        // Only the idle and dragging states are handled. Settling leaves scrollState at dragging,
        // so the lock is scheduled only once motion fully stops.
        localBinding.discreteScrollView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Example: drag, fling, then stop. setLocked(false) runs at the drag, and
                        // setLocked(true) runs 1000 ms after idle unless another drag removes the
                        // posted task first.
                        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            scrollState = RecyclerView.SCROLL_STATE_IDLE
                            handler.postDelayed(idleTimeoutTask, 1000)
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                            // Cancels a pending lock, so dragging again within the second keeps
                            // the view unlocked.
                            handler.removeCallbacks(idleTimeoutTask)
                            scrollState = RecyclerView.SCROLL_STATE_DRAGGING
                            viewListener?.setLocked(false)
                        }
                    }
                }
            }
        })

        // Dots are 7 dp square with 5 dp on each side. At density 2.0 that gives 14 px dots and 10
        // px margins.
        val density = context.resources.displayMetrics.density
        val size = (7 * density).toInt()
        val margin = (density * 5).toInt()

        // Clears the dots from an earlier bind so the count matches the current engage list.
        localBinding.linearLayout.removeAllViews()
        indicatorViews.clear()

        engage.indices.map { index ->
            View(context).apply {
                setBackgroundResource(R.drawable.indicator_dot)
                val lp = LinearLayout.LayoutParams(size, size)
                lp.setMargins(margin, 0, margin, 0)
                // Only the first dot starts activated.
                val isActivated = index == 0
                if (isActivated) {
                    setActivated(true)
                }
                indicatorViews.add(this)
                localBinding.linearLayout.addView(this, lp)
            }
        }
        // The row is hidden for a single item. Zero items leave an empty row that is still
        // visible.
        localBinding.linearLayout.setVisibleOrGone(engage.size != 1)
    }

    /**
     * Posted by the scroll listener after idle and removed by it on drag.
     */
    val idleTimeoutTask = Runnable {
        onIdleTimeout()
    }

    /**
     * スクロールIDLE状態の場合に呼ばれます。
     */
    private fun onIdleTimeout() {
        viewListener?.setLocked(true)
    }

    /**
     * Both parameters are unused. The active dot is the one whose index equals
     * carouselAdapter.realCurrentPosition.
     */
    private fun updateIndicators(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
        val adapter = carouselAdapter ?: return
        indicatorViews.forEachIndexed { index, view ->
            view.isActivated = adapter.realCurrentPosition == index
        }
    }
}
