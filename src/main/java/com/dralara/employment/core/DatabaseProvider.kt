/*
 * Builds the app's Room database file, wiping and recreating its tables when a schema migration is
 * missing instead of failing.
 */
package com.dralara.employment.core

import android.content.Context
import androidx.room.Room
import com.dralara.employment.infra.db.EtnDataBase

class DatabaseProvider {

    fun createDatabase(context: Context): EtnDataBase {
        return Room.databaseBuilder(
                    context,
                    EtnDataBase::class.java,
                    "etn_room.db"
                ).fallbackToDestructiveMigration().build()
    }

}
