/*
 * Room DAO exposing one bulk insert for a list of screening point rows.
 */
package com.dralara.employment.infra.db.dao.jobdetail

import androidx.room.Dao
import app.joboffer.result.ScreeningPointEntity

@Dao
interface ScreeningPointDao {
    fun insertAll(screeningPointEntities: List<ScreeningPointEntity>)
}
