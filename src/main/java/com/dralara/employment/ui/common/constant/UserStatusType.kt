/*
 * Models a user's sign-in and walk-through progress and tells which setup steps remain. Each entry
 * checks whether it is in three lazily built lists. TEMP_SIGNIN is in none of them, so it counts
 * as neither logged in nor incomplete. NOT_SIGNIN counts as incomplete for both the wish and
 * profile steps.
 */
package com.dralara.employment.ui.common.constant

/**
 * ユーザーステータス
 */
enum class UserStatusType {
    /**
     * 未ログイン
     */
    NOT_SIGNIN,

    /**
     * 仮ログイン
     */
    TEMP_SIGNIN,

    /**
     * 本会員ログイン 未ウォークスルー
     */
    MAIN_SIGNIN_NOT_WALK_THROUGH,

    /**
     * 本会員ログイン プロフィール未入力
     */
    MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH,

    /**
     * 本会員ログイン 希望条件未入力
     */
    MAIN_SIGNIN_NOT_WISH_WALK_THROUGH,

    /**
     * 本会員ログイン 希望条件登録済み
     */
    MAIN_SIGNIN_REGISTERED_WALK_THROUGH;

    /**
     * Enum entries are built in declaration order, so reading later constants eagerly here would
     * see null during initialization. Lazy delays building the list until first use, and each
     * entry builds its own copy.
     */
    private val loginStatuses: List<UserStatusType> by lazy {
        listOf(
            MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH,
            MAIN_SIGNIN_NOT_WALK_THROUGH,
            MAIN_SIGNIN_NOT_WISH_WALK_THROUGH,
            MAIN_SIGNIN_REGISTERED_WALK_THROUGH
        )
    }

    private val incompleteWishWalkThroughTypes: List<UserStatusType> by lazy {
        listOf(NOT_SIGNIN, MAIN_SIGNIN_NOT_WALK_THROUGH, MAIN_SIGNIN_NOT_WISH_WALK_THROUGH)
    }

    private val incompleteProfileWalkThroughTypes: List<UserStatusType> by lazy {
        listOf(NOT_SIGNIN, MAIN_SIGNIN_NOT_WALK_THROUGH, MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH)
    }

    /**
     * 希望条件未登録の場合
     */
    val incompleteWishWalkThrough: Boolean
        get() = incompleteWishWalkThroughTypes.contains(this)

    /**
     * プロフィール未入力
     */
    val incompleteProfileWalkThrough: Boolean
        get() = incompleteProfileWalkThroughTypes.contains(this)

    /**
     * 希望条件未登録またはプロフィール未入力
     */
    val incompleteWalkThrough: Boolean
        get() = incompleteWishWalkThroughTypes.contains(this) || incompleteProfileWalkThroughTypes.contains(this)

    /**
     * ログイン状態かどうかを判定
     */
    val isLogin: Boolean
        get() = loginStatuses.contains(this)
}
