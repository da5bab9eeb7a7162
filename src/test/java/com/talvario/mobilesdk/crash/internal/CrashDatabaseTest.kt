/*
 * Each test works on a fresh in-memory Room CrashDatabase, which is closed after the test. API
 * models are stored through toEntity and read back through the DAOs and their mappers. The tests
 * check that unknown values are filtered or kept as null, how replace and clear operations work,
 * and, in the last test, how TriageRepository polls with a service that fails on the
 * polling-configuration call.
 */
package com.talvario.mobilesdk.crash.internal

import androidx.room.Room
import com.talvario.mobilesdk.crash.api.crashmanagement.model.EscalationState
import com.talvario.mobilesdk.crash.internal.database.CrashDatabase
import com.talvario.mobilesdk.crash.internal.database.model.CrashSettingsEntity
import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceRequestEntity
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashApiModel
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashConfirmationRequest
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashFeedbackRequest
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.PollingConfigurationApiModel
import com.talvario.mobilesdk.crash.internal.network.settings.CrashSettingsApiModel
import com.talvario.mobilesdk.internalcoreapi.internal.CmtSessionInfo
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashDatabaseTest {
    /**
     * allowMainThreadQueries lets the tests call the DAOs on the test thread without Room's
     * main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CrashDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Every crash belongs to "device-1", and the type defaults to "phone" unless given.
     */
    private fun crash(id: String, confirmation: String, createdAt: String, type: String? = "phone") =
        CrashApiModel(id, "device-1", type, confirmation, createdAt)

    @Test
    fun fetchedCrashesReplaceTheStoredOnesNewestFirst() = runTest {
        // listOfNotNull and mapNotNull are needed because toEntity can return null.
        db.workCacheDao().replaceCrashes(listOfNotNull(crash("old", "closed", "2024-01-01T00:00:00Z").toEntity()))
        val fetched = listOf(
            crash("a", "triage", "2024-05-01T10:00:00Z"),
            crash("b", "ems_pending", "2024-05-02T10:00:00Z", type = "meteor"),
            crash("c", "exploded", "2024-05-03T10:00:00Z"),
        )
        // Of a, b and c, only a and b are expected to be stored, and this replace must remove
        // "old".
        db.workCacheDao().replaceCrashes(fetched.mapNotNull { it.toEntity() })

        // Rows come back newest createdAt first: b (May 2) before a (May 1).
        val crashes = db.triageDao().getCrashes().first().map { it.toCrash() }
        // The unknown state is left out, the unknown type kept as null, and "old" is gone.
        assertEquals(listOf("b", "a"), crashes.map { it.id })
        assertEquals(listOf(EscalationState.EMS_PENDING, EscalationState.TRIAGE), crashes.map { it.escalationState })
        assertEquals(listOf(null, "phone"), crashes.map { it.type })
        // The driverId is expected to come from the API model's second field, "device-1".
        assertEquals("device-1", crashes[0].driverId)
    }

    @Test
    fun settingsKeepUnknownValuesAsNull() = runTest {
        // With no row stored, getSettings emits null, and toSnapshot turns that into three nulls.
        assertEquals(CrashSettingsSnapshot(null, null, null), db.settingsDao().getSettings().first().toSnapshot())
        // The escalation value is not set here, so it stays null in the snapshot.
        db.settingsDao().upsert(CrashSettingsApiModel(crashDetectionEnabled = true, deviceEnabled = false).toEntity())
        assertEquals(CrashSettingsSnapshot(true, false, null), db.settingsDao().getSettings().first().toSnapshot())
    }

    @Test
    fun signOutDataIsClearedButCrashesStayForTheirOwnTask() = runTest {
        db.workCacheDao().replaceCrashes(listOfNotNull(crash("a", "services", "2024-05-01T10:00:00Z").toEntity()))
        db.settingsDao().upsert(CrashSettingsEntity(crashDetectionEnabled = true, deviceEnabled = true, escalationAllowed = true))
        db.roadsideServiceRequestDao().replaceAllRequest(listOf(RoadsideServiceRequestEntity("r1", "a", "tow", "open")))
        db.roadsideServiceRequestDao().replaceAllRequest(listOf(RoadsideServiceRequestEntity("r2", "a", "ems", "open")))
        // replaceAllRequest replaces the whole table, so r1 is gone once r2 is written.
        assertEquals(listOf("r2"), db.roadsideServiceRequestDao().getRequests().first().map { it.id })

        // clearUserData empties settings and roadside requests but keeps crashes; only
        // crashDao().deleteAll removes those.
        db.crashTriageDao().clearUserData()
        assertNull(db.settingsDao().getSettings().first())
        assertEquals(emptyList<RoadsideServiceRequestEntity>(), db.roadsideServiceRequestDao().getRequests().first())
        assertEquals(1, db.triageDao().getCrashes().first().size)
        db.crashDao().deleteAll()
        assertEquals(0, db.triageDao().getCrashes().first().size)
    }

    @Test
    fun anOpenCrashIsPolledAtTheLastKnownIntervalWhenTheServerCannotGiveOne() = runBlocking {
        db.workCacheDao().replaceCrashes(listOfNotNull(crash("a", "triage", "2024-05-01T10:00:00Z").toEntity()))
        val asked = mutableListOf<String>()
        val api = object : CrashAssistService {
            override suspend fun getCrashes(deviceId: String) =
                listOf(crash("a", "closed", "2024-05-01T10:00:00Z")).also { asked += "crashes $deviceId" }
            override suspend fun submitFeedback(crashId: String, deviceId: String, body: CrashFeedbackRequest) {}
            override suspend fun submitConfirmation(crashId: String, deviceId: String, body: CrashConfirmationRequest) {}
            // Fails as if offline, so the repository must fall back to the interval kept by the
            // helper.
            override suspend fun getPollingConfiguration(deviceId: String): PollingConfigurationApiModel {
                asked += "interval"
                throw IOException("offline")
            }
        }
        val session = object : IdProvider {
            // A fixed signed-in session makes the source fetch crashes for "device-1".
            override fun sessionInfo() = MutableStateFlow(CmtSessionInfo("device-1", "driver-1"))
            override suspend fun setSessionInfo(sessionInfo: CmtSessionInfo?) = checkNotNull(sessionInfo)
        }
        val context = RuntimeEnvironment.getApplication()
        // The helper keeps the last known interval in a SharedPreferences file; setting it to 1
        // second is the fallback the test expects to be used.
        val helper = CrashDatabaseHelper(CrashSettingsDao(context.getSharedPreferences("crash-polling", 0)))
        helper.pollingIntervalSeconds = 1
        // Runs the repository loop on IO as a child of runBlocking, with that coroutine passed as
        // its scope; it is cancelled once the poll result is seen.
        val polling = launch(Dispatchers.IO) {
            TriageRepository(
                CrashSource(api, db.triageDao(), db.workCacheDao(), session, Dispatchers.IO), Dispatchers.Default, this,
                CoroutineScopeHelper(context), helper, CrashSettingsRemote(api, session, Dispatchers.IO), Dispatchers.IO, PackageInfoProvider(),
            ).run()
        }
        // Waits up to 5 seconds for the poll to replace the stored triage crash with the closed
        // one.
        withTimeout(5_000) { db.triageDao().getCrashes().first { it.single().toCrash().escalationState == EscalationState.CLOSED } }
        polling.cancel()
        // The interval is asked for first, then the crash list once; the exact list means only one
        // poll ran before cancel.
        assertEquals(listOf("interval", "crashes device-1"), asked)
    }
}
