/*
 * Turns an InterestedViewModel.UiState into the Epoxy rows of the interested list. It adds a sort
 * header, then one card per work item. After the cards comes either a loading row that requests
 * the next page, or an end-of-list row followed, for logged-out users, by sign-up and login
 * prompts. The constructor lambdas are how these rows report user actions back to the owner.
 */
package com.dralara.employment.ui.tabs.interested

import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.TypedEpoxyController
import com.dralara.employment.LoadingViewBindingModel
import com.dralara.employment.ViewInterestedInductionBindingModel
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel

@StabilityInferred(parameters = 0)
class InterestedController(
    private val onChangeSort: (InterestedViewModel.SortType) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onEntry: (InterestedRecyclerViewModel) -> Unit,
    private val onJobDetail: (InterestedRecyclerViewModel) -> Unit,
    private val onDelete: (InterestedRecyclerViewModel) -> Unit,
    private val onNextLoad: () -> Unit,
    private val onSignUpClick: () -> Unit,
    private val onLoginClick: () -> Unit,
) : TypedEpoxyController<InterestedViewModel.UiState>() {

    override fun buildModels(data: InterestedViewModel.UiState?) {
        // A null state builds no rows at all.
        data ?: return

        add(EpoxyBellaRexModel().apply {
            id("header")
            setHeaderModel(data.footer)
            setSortType(data.sortType)
            setOnSortClick { type: InterestedViewModel.SortType -> this@InterestedController.onChangeSort(type) }
        })

        data.workItems.forEach { model ->
            add(InterestedItemModel().apply {
                // Epoxy ids must be unique within a build, so each workId must appear only once in
                // workItems.
                id(model.workId)
                interested(model)
                // A new adapter is created on every build. Its equality follows the wrapped
                // onTagClick, so rebuilt models still compare equal in Epoxy's diff.
                linkClickListener(LinkClickListenerAdapter(this@InterestedController.onTagClick))
                onEntry(this@InterestedController.onEntry)
                onJobDetail(this@InterestedController.onJobDetail)
                onDelete(this@InterestedController.onDelete)
            })
        }

        if (data.hasNext) {
            add(
                LoadingViewBindingModel().apply {
                    id("loading")
                    // Request the next page when the loading row reaches visibility state 4
                    onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == 4) {
                            this@InterestedController.onNextLoad()
                        }
                    }
                },
            )
        } else {
            add(
                ViewInterestedInductionBindingModel().apply {
                    id("induction")
                },
            )

            // ログイン済みでは無いなら、登録誘導表示
            if (!data.isLoggedIn) {
                add(
                    EpoxyInterestedLoginViewModel()
                        .apply {
                            id("login")
                            setOnRegisterClick(this@InterestedController.onSignUpClick)
                            setOnLoginClick(this@InterestedController.onLoginClick)
                        },
                )
            }
        }
    }
}
