package com.dralara.employment.domain.usecase.user

/**
 * ユーザーに関してのUseCase
 */

interface UserUseCase {

    /**
     * ユーザーID保存
     */
    fun saveUserId(userId: String?)

    /**
     * ユーザーID取得
     */
    fun getUserId(): String?
}
