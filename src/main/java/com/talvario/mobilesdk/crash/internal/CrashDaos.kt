package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.database.model.CrashEntity
import com.talvario.mobilesdk.crash.internal.database.model.CrashSettingsEntity
import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceEntity
import kotlinx.coroutines.flow.Flow

// The crash database's DAOs; each one holds the queries of the class that uses it.

/** Reads the crash table. */
internal interface TriageDao {
    fun getCrashes(): Flow<List<CrashEntity>>
}

/** Replaces the crash table with a fetched list, in one transaction. */
internal interface WorkCacheDao {
    suspend fun replaceCrashes(crashes: List<CrashEntity>)
}

/** Empties the crash table. */
internal interface CrashDao {
    suspend fun deleteAll()
}

/** Deletes the signed-out user's settings and roadside data. */
internal interface CrashTriageDao {
    suspend fun clearUserData()
}

/** The one row of crash settings. */
internal interface SettingsDao {
    fun getSettings(): Flow<CrashSettingsEntity?>

    suspend fun upsert(settings: CrashSettingsEntity)
}

/** The roadside services offered, by type. */
internal interface WorkDao {
    fun getServices(type: String): Flow<List<RoadsideServiceEntity>>

    suspend fun replaceServices(services: List<RoadsideServiceEntity>)
}
