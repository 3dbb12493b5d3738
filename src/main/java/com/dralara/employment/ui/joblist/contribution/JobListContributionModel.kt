/*
 * Holds the immutable state of the job contribution list: the paged work list with its load state,
 * the recommended works, and the upper and lower recommend tags. Derived getters supply paging
 * inputs such as offset, firstLoad and needLoadNext, plus the comma-joined work ids. Lower tags
 * are split lazily, once per instance, into triples tied to chosen recommend positions.
 */
package com.dralara.employment.ui.joblist.contribution

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel
import com.dralara.employment.infra.api.model.joblist.WorkListSearchModel
import com.dralara.employment.ui.common.constant.LoadState

@Keep
data class JobListContributionModel(
    val url: String = "",
    val searchConditionName: String = "",
    val searchListUrl: String = "",
    val hasNext: Boolean = false,
    val workList: List<WorkListSearchModel> = listOf(),
    val workListLoadState: LoadState = LoadState.SHOULD_LOAD,
    val recommendLowerTags: List<RecommendTagResultModel> = listOf(),
    val recommendWorkList: List<WorkListSearchModel> = listOf(),
    val recommendLoadState: LoadState = LoadState.SHOULD_LOAD,
    val recommendUpperTags: List<RecommendTagResultModel> = listOf(),
    val recommendUpperTagsLoadState: LoadState = LoadState.SHOULD_LOAD
) {
    val firstLoad: Boolean
        get() = workList.isEmpty()

    /**
     * The paging offset equals the number of works already loaded, so the next page starts right
     * after them.
     */
    val offset: Int
        get() = workList.size

    /**
     * This reads the first work, so it needs a non-empty workList and throws
     * IndexOutOfBoundsException otherwise.
     */
    val workId: String
        get() = workList[0].workId

    /**
     * For example, works with ids a and b give "a,b".
     */
    val workIdList: String
        get() = workList.joinToString(separator = ",") { it.workId }

    val isNextLoading: Boolean
        get() = workListLoadState == LoadState.NEXT_PAGE_LOADING

    /**
     * A next page is wanted only when more pages exist and none is already loading.
     */
    val needLoadNext: Boolean
        get() = !this.isNextLoading && this.hasNext

    // Lower tags are consumed three at a time for each recommend position that shows them
    private val lowerTagGroups: List<Triple<RecommendTagResultModel, RecommendTagResultModel, RecommendTagResultModel>?> by lazy {
        val lowerTagGroups: MutableList<Triple<RecommendTagResultModel, RecommendTagResultModel, RecommendTagResultModel>?> =
            mutableListOf()
        // groupIndex moves through recommendLowerTags in steps of three, one step for each
        // position that shows a group.
        var groupIndex = 0
        // Runs over each recommend work index, stopping at the last recommend work.
        for (index in 0 until recommendWorkList.size) {
            // Once the tags are used up nothing more is added, so this list can be shorter than
            // recommendWorkList, and getLowerTagGroup handles that with getOrNull. Every add
            // happens at the current size, so inserting at index simply appends.
            if (recommendLowerTags.size > groupIndex) {
                if (this.isShowRecommendLowerIndex(index)) {
                    lowerTagGroups.add(
                        index,
                        Triple(
                            recommendLowerTags[groupIndex],
                            recommendLowerTags[groupIndex + 1],
                            recommendLowerTags[groupIndex + 2]
                        )
                    )
                    groupIndex += 3
                } else {
                    // Positions without a group hold null so that later entries line up with
                    // recommend work indices.
                    lowerTagGroups.add(index, null)
                }
            }
        }
        lowerTagGroups
    }

    /**
     * Counts only the positions that actually got a triple.
     */
    val getLowerTagGroupSize: Int
        get() = lowerTagGroups.filterNotNull().size

    fun getLowerTagGroup(index: Int): Triple<RecommendTagResultModel, RecommendTagResultModel, RecommendTagResultModel>? {
        return lowerTagGroups.getOrNull(index)
    }

    private fun isShowRecommendLowerIndex(recommendWorkListIndex: Int): Boolean {
        if (recommendWorkList.isNotEmpty() && recommendLowerTags.isNotEmpty()) {
            // Lists of one or two works show tags only after their last work.
            if ((recommendWorkList.size == 1 || recommendWorkList.size == 2) &&
                recommendWorkList.size == recommendWorkListIndex + 1
            ) return true
            if (recommendWorkListIndex == 2) return true
            // Kotlin's remainder keeps the sign of the dividend, so (2 - 7) % 5 is 0, and this
            // matches indices 2, 7, 12, 17 and so on.
            if ((recommendWorkListIndex - 7) % 5 == 0) return true
            // The last work gets a group whenever tags remain. For example, a list of ten works
            // shows groups at 2, 7 and 9.
            if (recommendWorkList.size == recommendWorkListIndex + 1) return true
        }
        return false
    }
}
