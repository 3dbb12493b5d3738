/*
 * Room DAO that bulk-inserts engage rows and returns a list of them for an integer id.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.EngageEntity

@Dao
interface EngageDao {
    fun insertAll(engageEntities: List<EngageEntity>)

    fun findEngages(id: Int): List<EngageEntity>
}
