/*
 * Room database with one table per entity, for locations and alerts, that hands out their DAOs.
 * Callers get one shared instance through getDatabase, which builds it on first use and reuses it
 * afterwards.
 */
package com.galdemex.sunriise.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        LocationModel::class,
        AlertModel::class
    ],
    version = SunriseCompanionDatabase.DATABASE_VERSION,
    exportSchema = true
)
abstract class SunriseCompanionDatabase : RoomDatabase() {

    abstract fun locationDao(): LocationDao

    abstract fun alertDao(): AlertDao

    companion object {
        /**
         * Room checks this number against the schema stored on the device; with exportSchema set,
         * the schema of each version is also written out.
         */
        const val DATABASE_VERSION = 2
        private const val DATABASE_NAME = "sunrise_companion_database"

        /**
         * Volatile makes a write from one thread visible to the lock-free read in getDatabase on
         * other threads.
         */
        @Volatile
        private var INSTANCE: SunriseCompanionDatabase? = null

        fun getDatabase(
            context: Context
        ): SunriseCompanionDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock, in case another thread built the instance meanwhile.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SunriseCompanionDatabase::class.java,
                    DATABASE_NAME
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
