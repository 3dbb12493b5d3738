package fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dralara.employment.extension.optimizeStaggeredLayout
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.infra.api.model.common.PagingModel
import com.dralara.employment.ui.common.base.other.BaseLayoutManager
import com.dralara.employment.util.Logger

abstract class BasePagingFragment : BaseProgressFragment() {

    // ページネーション制御
    // grid(2列) / list(1列) 表示モード
    protected var gridMode: Boolean = false
    // 現在ページオフセット
    protected var pageOffset: Int = 0
        private set
    // 読み込み済み件数
    private var loadedCount: Int = 0
    // 次ページが存在するか
    protected var hasNext: Boolean = false
    // 総件数
    protected var totalCount: Int = 0
    // ページ追加ロード中
    protected var loadingMore: Boolean = false
    /**
     * スパン数計算。データ空の場合は1列固定。
     */
    private fun calculateSpanCount(isEmpty: Boolean): Int =
        if (gridMode && !isEmpty) 2 else 1

    /**
     * 可視範囲の最下部インデックスを検出する。
     * 配列中の最大の位置を返す。
     * @param lastVisibleItems 可視アイテム位置の配列
     */
    protected fun findLastVisibleItem(lastVisibleItems: IntArray): Int {
        var maxPosition = 0
        for (i in lastVisibleItems.indices) {
            // The first element seeds the maximum, so negative positions also work. For example,
            // [3, 7, 5] gives 7 and [-1, -1] gives -1. An empty array gives 0.
            if (i == 0) {
                maxPosition = lastVisibleItems[i]
            } else if (lastVisibleItems[i] > maxPosition) {
                maxPosition = lastVisibleItems[i]
            }

        }
        return maxPosition
    }

    /**
     * LayoutManager を設定する。
     */
    protected fun setupLayoutManager(isEmpty: Boolean, recyclerView: RecyclerView) {
        // Grid mode gives two columns only when there is data; otherwise one.
        val spanCount = calculateSpanCount(isEmpty)
        val layoutManager = BaseLayoutManager(
            spanCount,
            RecyclerView.VERTICAL
        )
        layoutManager.optimizeStaggeredLayout()
        recyclerView.layoutManager = layoutManager
        recyclerView.optimizeRecyclerView()
    }

    /** ページネーション状態リセット */
    protected fun resetPaging() {
        // gridMode is deliberately left unchanged.
        this.pageOffset = 0
        this.loadedCount = 0
        this.hasNext = false
        this.totalCount = 0
        this.loadingMore = false
    }

    /** 指定位置へスクロール移動 */
    protected fun scrollToPosition(
        recyclerView: RecyclerView,
        position: Int,
        animated: Boolean = true
    ) {
        // Animated scrolling brings the target to the top. Otherwise the list jumps straight to
        // the position.
        if (animated) {
            val smoothScroller = PositionSmoothScroller(recyclerView.context)
            smoothScroller.p(position)
            recyclerView.layoutManager?.o2(smoothScroller)
        } else {
            recyclerView.layoutManager?.b2(position)
        }
    }

    /**
     * API応答のページネーション情報を内部状態に反映する。
     *
     * @param paging API応答のPagingModel
     * @param newOffset 新しいページオフセット
     * @param totalCount 新しい総件数
     */
    protected fun applyPaging(paging: PagingModel?, newOffset: Int, totalCount: Int) {
        // A null paging counts as the last page, and loadedCount becomes 0.
        val newHasNext = paging?.hasNext ?: false
        hasNext = newHasNext
        pageOffset = newOffset
        // While more pages remain, each page adds its limit. The last page sets the server total.
        // For example, with limit 20, two pages give 40, and a last page with total 45 gives 45.
        loadedCount = if (newHasNext) {
            loadedCount + (paging?.limit?.toInt() ?: 0)
        } else {
            paging?.total?.toInt() ?: 0
        }
        // Stored as given, independently of paging.total.
        this.totalCount = totalCount
        Logger.instance.logVerbose("### paging:[$paging] ###")
    }

    /**
     * 対象アイテムを先頭側に合わせてスクロールするSmoothScroller
     */
    private class PositionSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun B(): Int {
            // Aligns the target item's top edge with the top of the list.
            return SNAP_TO_START
        }
    }
}
