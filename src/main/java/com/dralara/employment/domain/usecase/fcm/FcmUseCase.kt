package com.dralara.employment.domain.usecase.fcm

/**
 * Results are untyped Any?, so callers decide how to read them.
 */
interface FcmUseCase {

    /**
     * トークンを登録する
     */
    suspend fun registerToken(token: String): Any?
}
