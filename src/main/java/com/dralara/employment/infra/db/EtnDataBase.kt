/*
 * Room database over eight entity tables, with one abstract DAO getter per table that Room
 * implements in a generated subclass. Each entity listed in the annotation becomes a table, and
 * each getter returns a DAO for one of them.
 */
package com.dralara.employment.infra.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.joboffer.result.EngageEntity
import app.joboffer.result.JobChangeInterviewEntity
import app.joboffer.result.JobOfferResultEntity
import app.joboffer.result.JobRepeatDisplayEntity
import app.joboffer.result.MapEntity
import app.joboffer.result.ScreeningPointEntity
import app.joboffer.result.TopMessageEntity
import app.joboffer.result.WorkListRecommendEntity
import com.dralara.employment.infra.db.dao.jobdetail.EngageDao
import com.dralara.employment.infra.db.dao.jobdetail.JobChangeInterviewDao
import com.dralara.employment.infra.db.dao.jobdetail.JobOfferResultDao
import com.dralara.employment.infra.db.dao.jobdetail.JobRepeatDisplayDao
import com.dralara.employment.infra.db.dao.jobdetail.MapDao
import com.dralara.employment.infra.db.dao.jobdetail.ScreeningPointDao
import com.dralara.employment.infra.db.dao.jobdetail.TopMessageDao
import com.dralara.employment.infra.db.dao.jobdetail.WorkListRecommendDao

@Database(
    entities = [
        WorkListRecommendEntity::class, JobOfferResultEntity::class, JobChangeInterviewEntity::class,
        ScreeningPointEntity::class, TopMessageEntity::class, EngageEntity::class, MapEntity::class,
        JobRepeatDisplayEntity::class,
    ],
    version = 22,
)
@TypeConverters
abstract class EtnDataBase : RoomDatabase() {
    /**
     * Room's generated subclass implements these getters, so a new DAO needs another abstract
     * getter here.
     */
    abstract fun getTopMessageDao(): TopMessageDao
    abstract fun getEngageDao(): EngageDao
    abstract fun getScreeningPointDao(): ScreeningPointDao
    abstract fun getWorkListRecommendDao(): WorkListRecommendDao
    abstract fun getJobOfferResultDao(): JobOfferResultDao
    abstract fun getJobRepeatDisplayDao(): JobRepeatDisplayDao
    abstract fun getJobChangeInterviewDao(): JobChangeInterviewDao
    abstract fun getMapDao(): MapDao
}
