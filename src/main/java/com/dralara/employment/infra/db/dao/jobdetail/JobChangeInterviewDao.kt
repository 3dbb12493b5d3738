/*
 * Room DAO exposing a single bulk insert for a list of job-change interview rows.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.JobChangeInterviewEntity

@Dao
interface JobChangeInterviewDao {
    fun insertAll(jobChangeInterviewEntities: List<JobChangeInterviewEntity>)
}
