package app.zenrenix.base.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Process-wide singleton. It is only read after database() has initialised it under the lock.
 */
private lateinit var INSTANCE: ZenreNixDatabase

fun database(context: Context): ZenreNixDatabase {
    // Locking on the class keeps two threads from building separate databases.
    synchronized(ZenreNixDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {

            val MIGRATION_1_2 = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Upgrades from version 1 by adding the nullable data column to job. No 2→3
                    // migration is registered here, so a file at an older version is rebuilt empty.
                    database.execSQL("ALTER TABLE job ADD COLUMN data TEXT")
                }
            }

            INSTANCE = Room.databaseBuilder(
                context.applicationContext,
                ZenreNixDatabase::class.java, "ZenreNix"
            ).addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
    return INSTANCE
}
