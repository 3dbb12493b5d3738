/*
 * Room DAO for recommended work rows: it bulk-inserts, looks up and deletes by integer id, and
 * counts by a flag string and work id with the same signature as the job offer result count.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.WorkListRecommendEntity

@Dao
interface WorkListRecommendDao {
    fun insertAll(workListRecommendEntities: List<WorkListRecommendEntity>)

    fun findRecommends(id: Int): List<WorkListRecommendEntity>

    fun deleteById(id: Int)

    fun countAlreadyInterested(alreadyInterestedFlg: String, workId: String): Int
}
