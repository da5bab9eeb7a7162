/*
 * Declares the Room schema: four entity tables at version 1 and seven DAO accessors, which
 * CrashDatabase_Impl implements. Some DAOs share a table. TriageDao_Impl reads crash while
 * WorkCacheDao_Impl rewrites it, so a write through one DAO re-runs the flows of another.
 */
package com.talvario.mobilesdk.crash.internal.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talvario.mobilesdk.crash.internal.CrashDao
import com.talvario.mobilesdk.crash.internal.CrashTriageDao
import com.talvario.mobilesdk.crash.internal.RoadsideServiceRequestDao
import com.talvario.mobilesdk.crash.internal.SettingsDao
import com.talvario.mobilesdk.crash.internal.TriageDao
import com.talvario.mobilesdk.crash.internal.WorkCacheDao
import com.talvario.mobilesdk.crash.internal.WorkDao
import com.talvario.mobilesdk.crash.internal.database.model.CrashEntity
import com.talvario.mobilesdk.crash.internal.database.model.CrashSettingsEntity
import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceEntity
import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceRequestEntity

@Database(
    entities = [
        CrashEntity::class,
        RoadsideServiceRequestEntity::class,
        RoadsideServiceEntity::class,
        CrashSettingsEntity::class,
    ],
    version = CrashDatabase.VERSION,
)
internal abstract class CrashDatabase : RoomDatabase() {
    abstract fun triageDao(): TriageDao
    abstract fun workCacheDao(): WorkCacheDao
    abstract fun crashDao(): CrashDao
    abstract fun crashTriageDao(): CrashTriageDao
    abstract fun settingsDao(): SettingsDao
    abstract fun workDao(): WorkDao
    abstract fun roadsideServiceRequestDao(): RoadsideServiceRequestDao

    companion object {
        const val NAME = "cmt_crash.db"
        /**
         * Must equal the version that CrashDatabase_Impl passes to RoomOpenHelper.Delegate, which
         * is 1.
         */
        const val VERSION = 1
    }
}
