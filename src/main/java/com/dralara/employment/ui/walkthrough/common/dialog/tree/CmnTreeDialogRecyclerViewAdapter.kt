/*
 * Feeds a RecyclerView with rows of CmnTreeListData, each showing a check icon, a name and, for
 * items with a child list, an arrow. The owner must call setList, setCheckList and
 * setIndeterminateList before the view asks for items, because getItemCount and bind read these
 * lateinit fields. Row taps go to the OnAdapterListener. The check area always reports a
 * selection, while the content area opens children when the arrow is visible and selects the item
 * otherwise. The touch listeners only change pressed or background state and leave the click
 * listeners to run.
 */
package com.dralara.employment.ui.walkthrough.common.dialog.tree

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpotLightFooterBinding
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class CmnTreeDialogRecyclerViewAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setList replaces this as a whole, and reading it before the first setList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: List<CmnTreeListData>

    private val lock = ReentrantLock()
    private var listener: OnAdapterListener? = null  // リスナーを追加
    /**
     * Holds the ids shown as checked. Like indeterminateList it is only read in bind, so changes
     * show once rows are rebound, such as after setList.
     */
    private lateinit var checkList: List<String>
    private lateinit var indeterminateList: List<String>

    fun getContext() = context

    // clickEventListener用イベント追加.
    interface OnAdapterListener {
        /**
         * Called when the content area of a row whose item has a child list is tapped.
         */
        fun onOpenChildren(cmnTreeListData: CmnTreeListData)

        /**
         * Receives the adapter position captured when the row was bound, along with the item's id.
         */
        fun onItemSelected(position: Int, id: String)
    }

    // 選択されたリスト設定.
    fun setCheckList(checkList: List<String>){
        this.checkList = checkList
    }

    // 一部が選択されているリスト設定.
    fun setIndeterminateList(indeterminateList: List<String>){
        this.indeterminateList = indeterminateList
    }


    private val checkLeftMargin by lazy {
        context.resources.getDimensionPixelSize(R.dimen.check_left_margin)
    }

    private val textMaxWidth by lazy {
        context.resources.getDimensionPixelSize(R.dimen.text_max_width)
    }

    private val checkedBackgroundColor by lazy {
        ContextCompat.getColor(context, R.color.checked_background)
    }

    /**
     * The lock covers both the swap and the notify call. notifyDataSetChanged rebinds every
     * visible row, which also picks up new check lists.
     */
    fun setList(list: List<CmnTreeListData>) {
        lock.withLock {
            this.list = list
            notifyDataSetChanged()
        }
    }


    fun setListener(listener: OnAdapterListener) {  // リスナーの設定
        this.listener = listener
    }

    override fun getItemCount(): Int =
        list.size

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = baseHolder as ItemViewHolder
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cmn_tree_dialog_item, parent, false)
        return ItemViewHolder(view)
    }


    /**
     * Assumes the inflated cmn_tree_dialog_item layout contains every view that
     * SpotLightFooterBinding names.
     */
    private inner class ItemViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        private val binding = SpotLightFooterBinding.bind(itemView)

        fun bind(position: Int){
            val item = list[position]

            // 余白ビューは1番目以外表示.
            binding.marginView.setVisibleOrGone(position != 0)

            // 子リストがある場合のみ右矢印アイコン表示.
            binding.arrowIcon.visibility = if (item.list != null) View.VISIBLE else View.INVISIBLE

            // 名称設定.
            binding.titleText.text = item.name

            // 1行に収まらない場合、小さい方に合わせる.
            if (textMaxWidth < Layout.getDesiredWidth(binding.titleText.text, binding.titleText.paint)) {
                // For example, with textMaxWidth at 300 px and a name measuring 420 px, the title
                // is fixed to 300 px so it wraps instead of stretching the row.
                binding.titleText.width = textMaxWidth
            }

            // 1番目のみチェックアイコンに左余白を設定.
            val params = binding.headerIcon.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is set on every bind, not just for row 0, because a recycled holder may
            // still carry row 0's margin.
            params.marginStart = if (position == 0) checkLeftMargin else 0
            binding.headerIcon.layoutParams = params

            // 選択状態に応じたチェックアイコン設定.
            val img = when {
                // An id in both lists shows as checked, since checkList is tested first.
                checkList.contains(item.id) -> R.drawable.checked
                indeterminateList.contains(item.id) -> R.drawable.indeterminate
                else -> R.drawable.unchecked
            }

            binding.headerIcon.setImageResource(img)

            binding.headerLayout.setOnClickListener {
                listener?.onItemSelected(position, item.id)
            }

            binding.contentLayout.setOnClickListener {
                // The arrow's visibility, set above from item.list, decides between opening the
                // children and selecting the item.
                if (binding.arrowIcon.visibility == View.VISIBLE) {
                    listener?.onOpenChildren(item)
                } else {
                    listener?.onItemSelected(position, item.id)
                }
            }

            // タッチ処理を追加します
            binding.headerLayout.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.headerLayout.isPressed = true
                        binding.titleText.isPressed = true
                    }

                    MotionEvent.ACTION_UP -> {
                        binding.headerLayout.isPressed = false
                        binding.titleText.isPressed = false
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        binding.headerLayout.isPressed = false
                        binding.titleText.isPressed = false
                    }
                }
                // Returning false leaves the event unconsumed, so the header's click listener
                // still fires.
                false
            }

            // タッチ処理を追加します
            binding.contentLayout.setOnTouchListener { v, event ->
                if (binding.arrowIcon.visibility == View.VISIBLE) {
                    // Rows with children highlight the margin and footer backgrounds instead of
                    // showing the pressed state.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding.marginView.setBackgroundColor(checkedBackgroundColor)
                            binding.footerLayout.setBackgroundColor(checkedBackgroundColor)
                        }

                        MotionEvent.ACTION_UP -> {
                            binding.marginView.setBackgroundColor(Color.WHITE)
                            binding.footerLayout.setBackgroundColor(Color.WHITE)
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            binding.marginView.setBackgroundColor(Color.WHITE)
                            binding.footerLayout.setBackgroundColor(Color.WHITE)
                        }

                    }
                } else {
                    // Rows without children show the same pressed feedback as the header, because
                    // their tap also selects the item.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding.headerLayout.isPressed = true
                            binding.titleText.isPressed = true
                        }

                        MotionEvent.ACTION_UP -> {
                            binding.headerLayout.isPressed = false
                            binding.titleText.isPressed = false
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            binding.headerLayout.isPressed = false
                            binding.titleText.isPressed = false
                        }
                    }
                }
                // Not consuming the event keeps the content click listener working.
                false
            }
        }
    }
}
