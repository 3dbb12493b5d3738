/*
 * Room DAO for repeat-display rows keyed by a string id: it inserts, finds and deletes by id, and
 * has a delete that takes a Date.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.JobRepeatDisplayEntity
import java.util.Date

@Dao
interface JobRepeatDisplayDao {
    fun findById(id: String): JobRepeatDisplayEntity

    fun insert(entity: JobRepeatDisplayEntity)

    fun deleteBefore(date: Date)

    fun deleteById(id: String)
}
