/*
 * Room DAO exposing one bulk insert for top message rows.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.TopMessageEntity

@Dao
interface TopMessageDao {
    fun insertAll(topMessageEntities: List<TopMessageEntity>)
}
