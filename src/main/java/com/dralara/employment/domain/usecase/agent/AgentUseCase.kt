package com.dralara.employment.domain.usecase.agent

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call

/**
 * saveTime stores the guidance time that isTimeElapsed compares against the current time.
 */
interface AgentUseCase {
    /**
     * エージェントの案内時間を保存する
     * @param time 保存する時間
     */
    fun saveTime(time: Long)

    /**
     * 前回のエージェント案内時間からの経過時間判定を行う
     * @param currentTimeInMillis 現在時刻
     * @return 経過時間判定結果
     */
    fun isTimeElapsed(currentTimeInMillis: Long): Boolean

    /**
     * エージェントのリセットを行う
     */
    fun resetAgent()

    /**
     * 権限情報を更新する
     * @param permissionFlg 権限フラグ
     */
    suspend fun updatePermissionFlg(permissionFlg: String): Call<BaseApiModel>
}
