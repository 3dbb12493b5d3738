/*
 * Turns the job list view state into Epoxy models for a two-column RecyclerView. When totalCount
 * is 0 it shows an empty placeholder; otherwise it shows full-width list rows or grid cards,
 * depending on the view mode. A loading row is appended whenever more pages exist, and that row
 * requests the next page through onNextLoad. Click callbacks passed to the constructor are
 * attached as throttled listeners each time a row is bound, so every click carries the entity of
 * the row it was bound to.
 */
package com.dralara.employment.ui.joblist.normal

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import app.databinding.JobListItemBinding
import app.databinding.CompanyDetailBinding3
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.jobListNormalEmpty
import com.dralara.employment.jobListNormalGrid
import com.dralara.employment.jobListNormalList
import com.dralara.employment.loadingViewBindingModel

/**
 * 求人一覧画面
 */
class JobListNormalController(
    private val onListClick: (property: JobListNormalListProperty) -> Unit,
    private val onTagClick: (tag: String) -> Unit,
    private val onListInterestedClick: (property: JobListNormalListProperty) -> Unit,
    private val onNextLoad: () -> Unit,
    private val onGridClick: (property: JobListNormalGridProperty) -> Unit,
    private val onGridInterestedClick: (property: JobListNormalGridProperty) -> Unit,
    private val onEngageClick: () -> Unit,
) : TypedEpoxyController<JobListNormalViewModel.JobListNormalViewState>() {

    /**
     * コンストラクトタイムでモデルの設定をする
     * 重複は避ける
     */
    init {
        // Epoxy drops models that reuse an id already built in the same pass. Because ids are work
        // IDs, a job appearing twice in the data is shown only once.
        setFilterDuplicates(true)
        // Grid cards keep the default span of 1, so two fit side by side. Every other model
        // overrides its span to 2 and takes the full row.
        setSpanCount(2)
    }

    /**
     * モデル更新処理
     */
    override fun buildModels(data: JobListNormalViewModel.JobListNormalViewState?) {
        // A null state builds no models, which leaves the list empty.
        data?.let {

            // The empty check uses the server's totalCount, not the size of the local lists. The
            // loading row below can still be added even when the placeholder is shown.
            if (it.totalCount == 0) {
                // 結果0件
                jobListNormalEmpty {
                    id("empty")
                    spanSizeOverride(SPAN_SIZE_2)
                }
            } else {
                // List mode reads workListSearches and grid mode reads workListHome. Any other
                // mode adds no item models, but the loading row may still follow.
                when (it.viewMode) {
                    JobListNormalViewModel.ViewMode.LIST -> {
                        // リスト表示
                        renderList(it.workListSearches)
                    }
                    JobListNormalViewModel.ViewMode.GRID -> {
                        // グリッド表示
                        renderGrid(it.workListHome)
                    }
                    else -> {}
                }
            }

            // 次の読み込みが有る場合はプログレス表示
            if (it.hasNext) {
                // This is always the last model, so it can only become fully visible once the user
                // has scrolled to the end.
                loadingViewBindingModel {
                    id("loading")
                    spanSizeOverride(SPAN_SIZE_2)
                    // This fires every time the row becomes fully visible, so this@JobListNormalController.onNextLoad can
                    // be called again while a load is already running.
                    onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                            this@JobListNormalController.onNextLoad.invoke()
                        }
                    }
                }
            }
        }
    }

    // グリッド表示
    private fun renderGrid(entities: List<JobListNormalGridProperty>) {
        entities.forEach { entity ->
            jobListNormalGrid {
                id(entity.workId)
                setEntity(entity)
                setImageUrl(entity.image)
                // Views are recycled, so listeners are reattached on every bind. Each bind
                // replaces the previous listeners, and the cast matches the binding used by the
                // grid model.
                onBind { _, dataBindingHolder, _ ->
                    val target = (dataBindingHolder.dataBinding as JobListItemBinding)
                    target.root.setThrottledClickListener {
                        this@JobListNormalController.onGridClick.invoke(entity)
                    }
                    target.interestIcon.setThrottledClickListener {
                        this@JobListNormalController.onGridInterestedClick.invoke(entity)
                    }
                }
            }
        }
    }

    // リスト表示
    private fun renderList(entities: List<JobListNormalListProperty>) {
        entities.forEach { entity ->
            jobListNormalList {
                id(entity.workId)
                jobListDetailProperty(entity.commonProperty)
                // Tag clicks go straight to the model and are not wrapped in a throttled listener
                // here.
                tagClickListener(this@JobListNormalController.onTagClick)
                spanSizeOverride(SPAN_SIZE_2)
                onBind { _, dataBindingHolder, _ ->
                    val target = (dataBindingHolder.dataBinding as CompanyDetailBinding3)
                    target.root.setThrottledClickListener {
                        this@JobListNormalController.onListClick.invoke(entity)
                    }
                    // The interest and engage buttons live in a nested binding inside the list row
                    // layout.
                    target.innerBinding.interestedBtn.interestedBtnView.setThrottledClickListener {
                        this@JobListNormalController.onListInterestedClick.invoke(entity)
                    }
                    target.innerBinding.engageBtn.engageBtnView.setThrottledClickListener {
                        // The engage callback receives no entity, so the caller cannot tell which
                        // row was tapped.
                        this@JobListNormalController.onEngageClick.invoke()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Ignores the total span, position and item count and always returns 2, which fills a
         * whole row under the span count of 2.
         */
        private val SPAN_SIZE_2 =
            EpoxyModel.SpanSizeOverrideCallback { _, _, _ ->
                2
            }
    }
}
