/*
 * Room DAO for job offer results: it finds and deletes by integer id, inserts one row, and returns
 * an integer count taking a flag string and a work id.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.JobOfferResultEntity

@Dao
interface JobOfferResultDao {
    fun findById(id: Int): JobOfferResultEntity

    fun deleteById(id: Int)

    fun countAlreadyInterested(alreadyInterestedFlg: String, workId: String): Int

    fun insert(jobOfferResultEntity: JobOfferResultEntity)
}
