/*
 * Shows the topic condition list and its bottom controls. bind builds a fresh controller and uses
 * it as the holder of the current DesiredExpandableState. Toggling a child or deselecting all
 * replaces that state and hands it to onReSearch, and the finish button passes it to onResult.
 * While the view is attached, bus events merge category counts into the state and update the
 * displayed job count. The bus handlers and click listeners read binding and controller, which the
 * init block and bind assign.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.topics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.LottieEpoxyListBinding
import com.dralara.employment.R
import com.dralara.employment.domain.model.eventbus.CategoryCountEvent
import com.dralara.employment.domain.model.eventbus.RealTimeWorkCountEvent
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredConditionType
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableState
import com.dralara.employment.util.Bus
import com.dralara.employment.util.bindSubscriber

/**
 *
 * 条件選択の項目リスト画面の各項目のクラス。
 *
 * 各項目ではコントローラを設定してデータの入力を受けて各項目毎の画面を描画する。
 *
 */
class DesiredTopicsConditionSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LottieEpoxyListBinding

    init {
        val inflater = LayoutInflater.from(context)
        if (isInEditMode) {
            inflater.inflate(R.layout.view_desired_topics_condition_select, this, true)
        } else {
            binding = LottieEpoxyListBinding.inflate(inflater, this, true)
        }
    }

    /**
     * 求人件数と状態フラグを表示に反映する。
     */
    private fun updateCountState(expanded: Boolean, target: LottieEpoxyListBinding, count: Int) {
        // itemCount and expanded are binding variables that the layout reads. The handlers below
        // pass true on a user change and false once a count result arrives.
        target.itemCount = count
        target.expanded = expanded
    }

    private lateinit var controller: DesiredTopicsConditionSelectController

    /**
     * コントローラを介して保持しているDesiredExpandableStateを取得する。
     */
    private fun getCurrentData() = controller.getCurrentData() as DesiredExpandableState

    fun bind(
        searchUrlTotalCount: Int,
        state: DesiredExpandableState,
        viewModel: DesiredConditionSelectViewModel,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onResult: (DesiredExpandableState) -> Unit,
        onReSearch: (DesiredExpandableState) -> Unit
    ) {
        // Starts with the given total shown and expanded set to false.
        updateCountState(false, binding, searchUrlTotalCount)

        // A new controller is created on each bind call. The lambda reads the controller property
        // when a click happens, so it always updates the latest controller.
        controller = DesiredTopicsConditionSelectController { item ->
            updateCountState(true, binding, searchUrlTotalCount)
            // toggleChild returns the new state. setData runs first, so the following
            // getCurrentData hands onReSearch the toggled state.
            controller.setData(getCurrentData().toggleChild(item))

            onReSearch(getCurrentData())
        }

        binding.epoxyList.setController(controller)

        // The initial state must be set here, because the count merge below and every handler read
        // it back through getCurrentData.
        controller.setData(state)

        // 読み込み済みであれば件数を反映する。
        if (viewModel.loadState.value == DesiredConditionSelectViewModel.LoadState.LOADED) {
            // If loading has already finished, counts are merged at once. Otherwise they arrive
            // later through the CategoryCountEvent handler.
            controller.setData(
                    getCurrentData().withCounts(
                            DesiredConditionType.TOPICS,
                            viewModel.categoryCountModel)
            )
        }
        // 戻る
        binding.setFirstClickListener {
            onBack()
        }
        // 閉じる
        binding.setThirdClickListener {
            onClose()
        }
        // 選択解除
        binding.setSecondClickListener {
            updateCountState(true, binding, searchUrlTotalCount)
            // The state with everything deselected becomes the controller data before onReSearch
            // reads it.
            controller.setData(getCurrentData().deselectAll())

            onReSearch(getCurrentData())
        }
        // 完了ボタンクリック
        binding.setFourthClickListener {
            // Passes the current state on unchanged.
            onResult(getCurrentData())
        }
    }

    /**
     * 生成されたインスタンスがウィンドウにアタッチされたときのハンドラメソッド。
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Bus.instance.apply {
            // Subscriptions are made on every attach. Events whose categoryCountModel is null are
            // ignored, and the rest merge counts into the current state.
            busSubject.ofType(CategoryCountEvent::class.java)?.subscribe {
                if (it.categoryCountModel != null) {
                    controller.setData(
                            getCurrentData().withCounts(
                                    DesiredConditionType.TOPICS,
                                    it.categoryCountModel
                            )
                    )
                }
            }?.bindSubscriber(this@DesiredTopicsConditionSelectView)
            busSubject.ofType(RealTimeWorkCountEvent::class.java)?.subscribe {
                // Only results whose response id matches the request id are shown, so a reply to
                // an older query does not overwrite the count.
                if (it.requestQueryId == it.responseQueryId) {
                    binding.itemCount = it.realTimeWorkCount
                    binding.expanded = false
                }
            }?.bindSubscriber(this@DesiredTopicsConditionSelectView)
        }
    }

    /**
     * このインスタンスがウィンドウのアタッチを解除されたときのハンドラメソッド。
     *
     * ここですべての イベントバス関連の購読をクリアする。
     *
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses this view as the key, the same one passed to bindSubscriber on attach, so that both
        // subscriptions end together.
        Bus.instance.unregister(this@DesiredTopicsConditionSelectView)
    }
}
