/*
 * Room DAO exposing one bulk insert for a list of map rows.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.MapEntity

@Dao
interface MapDao {
    fun insertAll(mapEntities: List<MapEntity>)
}
