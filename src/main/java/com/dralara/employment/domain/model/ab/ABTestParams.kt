/*
 * Turns a map of string flags keyed by A/B test parameter name into typed values. The secondary
 * constructor reads all seven keys with getValue, so a missing key throws NoSuchElementException.
 * getDefaults supplies every key. The flags differ in which value enables them: the similar-job
 * flag is true unless "0", the scout image and both desc animation/bar flags are true only on "0",
 * and the two desc_2370 flags are true only on "1".
 */
package com.dralara.employment.domain.model.ab

// AB テスト パラメータ
@ConsistentCopyVisibility
data class ABTestParams internal constructor(
    val isShowSimilarEngageJobOffer: Boolean,
    val isScoutImageTypeA: Boolean,
    val storeReviewType: StoreReviewType,
    val showDescAnimation: Boolean,
    val showDescBar: Boolean,
    val showDescPopup: Boolean,
    val showDescInterestedCount: Boolean
) {
    companion object {
        /**
         * The defaults are built once from the enum entries. Passed to the constructor, they give
         * true, true, NONE, false, false, false, false.
         */
        private val defaults: Map<String, String> = Params.entries.associate { it.key to it.defaultValue }

        fun getDefaults(): Map<String, String> {
            return defaults
        }
    }

    /**
     * The enum is private, so its keys are only read inside this class.
     */
    private enum class Params(val key: String, val defaultValue: String) {
        ENGAGE_ALL_FLG("engage_all_flg", "1"),
        STORE_REVIEW("store_review", "0"),
        SCOUT_IMAGE_TYPE_FLG("scout_image_change_flg", "0"),
        DESC_ANIMATION_FLG("desc_animation_flg", "1"),
        DESC_BAR_FLG("desc_bar_flg", "1"),
        DESC_2370_POPUP("desc_2370_popup", "0"),
        DESC_2370_COUNT("desc_2370_count", "0")

        ;
    }

    // 口コミ投稿画面表示契機
    enum class StoreReviewType {
        INTERESTED, APPLY, USE, NONE;

        companion object {
            fun fromValue(value: String): StoreReviewType {
                // Any value other than "1", "2" or "3", including the default "0", gives NONE.
                return when (value) {
                    "1" -> INTERESTED
                    "2" -> APPLY
                    "3" -> USE
                    else -> NONE
                }
            }
        }
    }


    /**
     * コンストラクタ
     */
    constructor(params: Map<String, String>) : this(
        isShowSimilarEngageJobOffer = params.getValue(Params.ENGAGE_ALL_FLG.key) != "0",
        isScoutImageTypeA = params.getValue(Params.SCOUT_IMAGE_TYPE_FLG.key) == "0",
        storeReviewType = StoreReviewType.fromValue(params.getValue(Params.STORE_REVIEW.key)),
        showDescAnimation = params.getValue(Params.DESC_ANIMATION_FLG.key) == "0",
        showDescBar = params.getValue(Params.DESC_BAR_FLG.key) == "0",
        showDescPopup = params.getValue(Params.DESC_2370_POPUP.key) == "1",
        showDescInterestedCount = params.getValue(Params.DESC_2370_COUNT.key) == "1",
    )
}
