/*
 * Drives a three-page ViewPager as an endless ring of six category screens. Positions 0, 1 and 2
 * hold the previous, current and next screen. Each fragment carries a virtual index, and
 * normalizeIndex turns that index into the screen it shows. logicalOffset is the virtual index
 * shown in the middle. Every page change, whether by hand, by smoothSwipe or by moveToScreen, ends
 * in onPageScrollStateChanged at idle. That handler adds the distance moved to logicalOffset and
 * calls notifyDataSetChanged, so getItemPosition recentres the kept fragments and getItem builds
 * new neighbours. For jumps of more than one page, pageOffset stretches the neighbours' distance
 * so the target sits right next to the centre before the pager scrolls.
 */
package com.dralara.employment.ui.tabs.home.categories

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFragment

import java.util.LinkedList

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Call setViewPager before any swipe or move, because the lateinit pager is used by both; the
 * FragmentManager is kept so finishUpdate can remove fragments the pager drops.
 */
abstract class CategoriesInfinitePagerAdapter(private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, 1), ViewPager.OnPageChangeListener {

    // 実際にfragmentのインスタンスを保持する器。
    private val fragments: Array<CategoriesBaseFragment?> = arrayOfNulls(count)

    // 前・現在・次の3ページだけを用意する。
    override fun getCount(): Int {
        // Three is a fixed window; logicalOffset, not the position, decides which screen is shown.
        return 3
    }

    /**
     * Viewpagerの可動域に対し自身が動いてきた量。マイナスだと左に、プラスだと右に動いている。
     */
    private var pageOffset: Int = 0

    /**
     * Viewpagerの現在位置に加算されている量。
     */
    private var logicalOffset: Int = 0

    // 現在表示中のFragment
    private var primaryFragment: Fragment? = null

    /**
     * Viewpagerの仮想的なindexを6で割った余りのindex(0-5)に紐づくFragmentを生成させるメソッド
     */
    private fun createFragment(index: Int): CategoriesBaseFragment {
        // normalizeIndex also maps negative indexes, e.g. -1 gives 5 (Contribution); this order
        // matches toMoveScreenType and the targets in moveToScreen.
        val fragment = when (normalizeIndex(index)) {
            0 -> {
                HomeCategoryFragment.createInstance()
            }
            1 -> {
                SpotlightCategoryFragment.newInstance()
            }
            2 -> {
                DesiredCategoryFragment.newInstance()
            }
            3 -> {
                NewArrivalCategoryFragment.newInstance()
            }
            4 -> {
                SpecialCategoryFragment.newInstance()
            }
            5 -> {
                ContributionCategoryFragment.newInstance()
            }
            else -> {
                // 余りは0-5にしかならない
                HomeCategoryFragment.createInstance()
            }
        }
        // 動的なindexは常にfragmentとセットで保持する
        fragment.savePageIndex(index)
        return fragment
    }

    /**
     * createFragmentを呼ぶ上に、Fragmentの保持をし、各種初期化を行う。
     */
    private fun obtainFragment(dynamicIndex: Int): Fragment {
        val fragment = createFragment(dynamicIndex)
        // Whichever fragment the pager creates first becomes primaryFragment, so the idle handler
        // later sets up only a different centre fragment as newly shown.
        if (primaryFragment == null) {
            // 一番最初に生成されたFragment
            primaryFragment = fragment
        }

        // Before any data change the centre holds virtual index 0, because logicalOffset starts at
        // 0; later the centre slot is filled by getItemPosition.
        if (fragments[1] == null && dynamicIndex == 0) {
            // dynamicIndexが0の時だけpositionの1にあるFragmentとしてセット
            fragments[1] = fragment
        }

        if (fragment is CategoriesPageFragment) {
            fragment.setPageIndex(dynamicIndex)
        }
        return fragment
    }

    /**
     * Mirrors ViewPager's page listener, plus onOffsetChanged, which receives the change in
     * logicalOffset, not the new total.
     */
    interface OnInfinitePageChangeListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

        fun onPageScrollStateChanged(state: Int)

        fun onPageSelected(position: Int)

        /**
         * 論理的なオフセットが変化した際に、その変化量を通知する。
         */
        fun onOffsetChanged(value: Int)
    }

    // 状態変化(ページスクロールやアイドリング)を外部に伝達する為のリスナー
    private val listeners: LinkedList<OnInfinitePageChangeListener> = LinkedList()

    // 移動先のFragmentに移動完了後に渡す引数
    private var pendingArguments: Bundle? = null

    fun addOnInfinitePageChangeListener(listener: OnInfinitePageChangeListener) {
        listeners.add(listener)
    }

    /**
     * ViewPagerのスクロールをリスナーへ伝達する。
     */
    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        listeners.forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
    }

    /** ViewPagerの内部状態変化の伝達機関 */
    override fun onPageScrollStateChanged(state: Int) {
        val afterState: Int
        if (state == ViewPager.SCROLL_STATE_IDLE) {

            // smoothSwipe and moveToScreen have already stored the requested amount in pageOffset;
            // after a hand swipe it is derived from where the pager stopped: position 2 gives 1,
            // position 0 gives -1 and position 1 gives 0.
            if(!swiping) {
                // 手動スワイプの場合は選択されたpositionから移動量を求める
                pageOffset = currentPosition - 1
            }
            if(pageOffset != 0) {
                shiftOffset(pageOffset)
            }
            // Listeners learn of the offset change before they get the idle state.
            listeners.forEach { it.onPageScrollStateChanged(state) }

            swiping = false
            // pageOffset must be 0 before notifyDataSetChanged, so getItemPosition applies the
            // normal window rule and getItem builds neighbours at ±1. Example: a swipe right from
            // logicalOffset 0 sets it to 1; index 1 moves to position 1, index 0 to position 0,
            // and index -1 is rebuilt at position 2 as index 2.
            pageOffset = 0
            notifyDataSetChanged()

            // 中央のFragmentが変わっていたら表示中のFragmentとして初期化する
            val fragment = fragments[1]
            // Only a newly centred fragment is set up and given the arguments saved by
            // moveToScreen; the saved arguments are dropped in either case.
            if (fragment != null && primaryFragment != fragment) {
                primaryFragment = fragment
                fragment.initViews()
                pendingArguments?.let { b -> fragment.applyArguments(b) }
            }
            pendingArguments = null
            // Releases the lock set by moveToScreen.
            pager.setLock(false)
        } else {
            // 強制スワイプ中はドラッグ中としてリスナーへ伝える
            afterState = if (swiping) {
                // A forced move is reported as dragging, so listeners see it like a hand swipe.
                ViewPager.SCROLL_STATE_DRAGGING
            } else {
                state
            }
            listeners.forEach { it.onPageScrollStateChanged(afterState) }
        }

        // smoothSwipe reads this to refuse requests while the pager is moving.
        scrollState = state
    }

    /**
     * ViewPagerで現在選択されているpositionの位置
     */
    private var currentPosition = 1

    /**
     * pageSelectedの伝達機関
     */
    override fun onPageSelected(position: Int) {
        // Kept for the idle handler, which derives a hand swipe's distance from it.
        currentPosition = position
        listeners.forEach { it.onPageSelected(position) }
    }

    override fun getItemPosition(obj: Any): Int {
        val fragment = obj as CategoriesBaseFragment

        // forUpdate is the fragment's distance from the centre in virtual pages; outside a forced
        // move, distances -1, 0 and 1 keep the fragment at positions 0, 1 and 2, and anything
        // farther is rebuilt.
        val forUpdate = fragment.pageIndex - logicalOffset

        // 論理オフセットと一致するFragmentを中央のFragmentとして保持する
        if(forUpdate == 0) {
            fragments[1] = fragment
        }

        // 強制遷移の際は中央のFragment以外を作り直させる
        if (abs(pageOffset) > 0) {
            // During a forced move the centre stays at position 1 and both neighbours are rebuilt,
            // so getItem can place them |pageOffset| away.
            return if (forUpdate == 0) {
                1
            } else {
                POSITION_NONE
            }
        }

        // 両隣までの位置にあるFragmentはpositionを更新し、それ以外は作り直させる
        return if(abs(forUpdate) <= 1) forUpdate + 1 else POSITION_NONE
    }

    /** Viewpagerから新規fragmentの要求があった際 */
    override fun getItem(position: Int): Fragment {
        // Virtual index = logicalOffset + (position − 1) × step, where step is |pageOffset| during
        // a forced move and 1 otherwise. Example: logicalOffset 0 with pageOffset 3 gives -3, 0
        // and 3 for positions 0, 1 and 2.
        return obtainFragment(logicalOffset + (position - 1) * (if(pageOffset != 0) abs(pageOffset) else 1))
    }

    override fun getItemId(position: Int): Long {
        // Uses the same formula as getItem, so FragmentPagerAdapter's fragment tags follow the
        // virtual index rather than the position; a fragment already held under that id is
        // reattached instead of getItem being called.
        return ((position - 1) * (if(pageOffset != 0) abs(pageOffset) else 1) + logicalOffset).toLong()
    }

    // Fragments dropped by the pager during the current update.
    private val destroyedFragments: MutableList<Fragment> = mutableListOf()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // FragmentPagerAdapter only detaches the fragment here; it is recorded so finishUpdate can
        // remove it.
        destroyedFragments.add(obj as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        if (destroyedFragments.isEmpty()) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        // Removing detached fragments makes a later request for the same id go through getItem for
        // a new fragment; this runs after super.finishUpdate has committed the pager's own
        // transaction.
        destroyedFragments.filter { it.isDetached }.forEach { transaction.remove(it) }
        destroyedFragments.clear()
        transaction.commitNowAllowingStateLoss()
    }

    /** スクロールの状態 */
    private var scrollState = 0

    /** スワイプを行うviewpager参照 */
    private lateinit var pager: CategoriesViewPager

    companion object Companion {

        /**
         * Maps a virtual index to a tab in the same order as createFragment, e.g. 7 and -5 both
         * give SPOTLIGHT_TAB.
         */
        fun toMoveScreenType(position: Int): MoveScreenType {
            return when (normalizeIndex(position)) {
                0 -> {
                    MoveScreenType.HOME_TAB
                }
                1 -> {
                    MoveScreenType.SPOTLIGHT_TAB
                }
                2 -> {
                    MoveScreenType.DESIRED_CONDITION_ALL_TAB
                }
                3 -> {
                    MoveScreenType.NEW_ARRIVAL_TAB
                }
                4 -> {
                    MoveScreenType.SPECIAL_TAB
                }
                5 -> {
                    MoveScreenType.CONTRIBUTION_TAB
                }
                else -> {
                    // 余りは0-5にしかならない
                    throw Exception("")
                }
            }
        }

        /**
         * indexをPageIndex(0-5)に正規化する
         */
        fun normalizeIndex(index: Int): Int {
            // Kotlin's % keeps the dividend's sign, so adding 6 lifts negative remainders: -1 % 6
            // is -1, then 5, then 5.
            return ((index % 6) + 6) % 6
        }
    }

    /**
     * ViewPagerにこのアダプタを設定し、中央のページを表示させる
     */
    fun setViewPager(pager: CategoriesViewPager) {
        this.pager = pager
        pager.apply {
            // One page on each side matches the three-position window.
            offscreenPageLimit = 1
            adapter = this@CategoriesInfinitePagerAdapter
            setCurrentItem(1, false)
            currentPosition = 1
            // The listener is added after the jump to position 1, so currentPosition is set by
            // hand above.
            addOnPageChangeListener(this@CategoriesInfinitePagerAdapter)
        }
    }

    /**
     * 強制スワイプ中かどうか
     */
    private var swiping: Boolean = false

    /**
     * Moves by increment virtual pages with one animated scroll; for more than one page the
     * neighbours are first rebuilt increment away. Example: logicalOffset 4 and increment -2 give
     * neighbours 2 and 6, the pager scrolls left, and at idle logicalOffset becomes 2.
     */
    fun smoothSwipe(increment: Int) {
        // 移動量が0の場合は中央のFragmentのデータを読み込み直す
        if (increment == 0) {
            CoroutineScope(Dispatchers.Main).launch {
                fragments[1]?.loadData()
            }
            return
        }

        // スクロール中は受け付けない
        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
            return
        }

        // 移動処理中は受け付けない
        if (pageOffset != 0) {
            return
        }

        if (swiping) {
            return
        }

        // Leaves no earlier arguments to be applied when this swipe ends.
        pendingArguments = null

        pageOffset = increment
        // Both are set before the coroutine runs: getItem reads pageOffset, and swiping makes the
        // idle handler keep that amount instead of deriving one from the position.
        swiping = true

        // UIスレッドでスワイプを行う
        CoroutineScope(Dispatchers.Main).launch {
            if (abs(pageOffset) > 1) {
                // 2ページ以上の移動の場合は隣のFragmentを作り直させる
                notifyDataSetChanged()
            }

            pager.apply {
                requestFocus()
            }.arrowScroll(if(increment > 0) View.FOCUS_RIGHT else View.FOCUS_LEFT)
        }
    }

    fun getPrimaryFragment(): Fragment? {
        return this.primaryFragment
    }

    /**
     * 指定された画面のページへ移動させる
     */
    fun moveToScreen(moveScreenType: MoveScreenType, args: Bundle?) {
        // The offset is the target remainder minus the current one, in -5..5, and the move never
        // wraps round the ring: from remainder 5 to HOME_TAB it is -5. The three desired-condition
        // types lead to the same screen, and any other type is ignored.
        pageOffset = when (moveScreenType) {
            MoveScreenType.SPOTLIGHT_TAB -> {
                1 - normalizeIndex(logicalOffset)
            }
            MoveScreenType.DESIRED_CONDITION_ALL_TAB,
            MoveScreenType.DESIRED_CONDITION_NEW_TAB,
            MoveScreenType.DESIRED_CONDITION_CLOSE_TAB -> {
                2 - normalizeIndex(logicalOffset)
            }
            MoveScreenType.NEW_ARRIVAL_TAB -> {
                3 - normalizeIndex(logicalOffset)
            }
            MoveScreenType.SPECIAL_TAB -> {
                4 - normalizeIndex(logicalOffset)
            }
            MoveScreenType.CONTRIBUTION_TAB -> {
                5 - normalizeIndex(logicalOffset)
            }
            MoveScreenType.HOME_TAB -> {
                0 - normalizeIndex(logicalOffset)
            }
            else -> return
        }

        if (pageOffset == 0) {
            // 表示中の画面への移動なので、引数だけを渡す
            val fragment = fragments[1]
            // With no move, the arguments go straight to the centre fragment and pendingArguments
            // is left untouched.
            if(fragment != null && args != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.applyArguments(args)
                }
            }
            return
        }
        // 移動完了まで手動スワイプをロックする
        pager.setLock(true)
        // Applied to the target in the idle handler once it is centred.
        pendingArguments = args

        val nextIsRight: Boolean = pageOffset > 0
        swiping = true

        // UIスレッドで移動を行う
        CoroutineScope(Dispatchers.Main).launch {
            // Unlike smoothSwipe, this rebuilds the neighbours even for a one-page move; the
            // centre keeps position 1 and the target lands at position 2 or 0.
            notifyDataSetChanged()

            pager.apply {
                requestFocus()
            }.setCurrentItem(if(nextIsRight) 2 else 0)
        }
    }

    /**
     * Offsetに加算すると共に、リスナーへ通知する
     */
    private fun shiftOffset(offset: Int) {
        if(offset == 0) {
            return
        }
        // Listeners receive the delta, e.g. 3 when logicalOffset goes from 0 to 3.
        logicalOffset += offset
        listeners.forEach { it.onOffsetChanged(offset) }
    }
}
