package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao

/**
 * Shares countAlreadyInterested with JobOfferResultDao, with the flag and work id as strings.
 */
@Dao
interface WorkListRecommendDao {
    fun insertAll(workListRecommendEntities: List<*>)

    fun findRecommends(id: Int): List<*>

    fun deleteById(id: Int)

    fun countAlreadyInterested(alreadyInterestedFlg: String, workId: String): Int
}
