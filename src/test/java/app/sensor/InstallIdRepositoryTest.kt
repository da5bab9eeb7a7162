/*
 * These tests cover the install-id repository, which is fed by a state flow of ids that starts out
 * null. The repository runs on a real background scope, which is cancelled after each test. One
 * test reads the install id on another thread before any ids exist, then publishes them and checks
 * that the read completes with the secondary id. The other test shows the first id being used when
 * no secondary id is given.
 */
package app.sensor

import api.IdProvider
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import sdk.IdInfo

/** The engine's install id comes from the signed-in ids, once they are known. */
class InstallIdRepositoryTest {
    private val ids = MutableStateFlow<IdInfo?>(null)
    private val scope = CoroutineScope(Dispatchers.Default)
    private val repository = InstallIdRepository(object : IdProvider {
        override fun observeIds() = ids
    }, scope)

    @After
    fun tearDown() {
        // Cancelling the scope stops whatever the repository left running in it, so nothing
        // carries over into the next test.
        scope.cancel()
    }

    @Test
    fun theInstallIdWaitsForTheIdsAndIsTheSecondaryId() {
        assertFalse(repository.hasIdInfo())
        assertNull(repository.id)
        // The install id is awaited until ids arrive, so it is read off the test thread. Otherwise
        // the test would hang before it could set the value below.
        val installId = CompletableFuture.supplyAsync { repository.installId }
        ids.value = IdInfo("device-7", "install-3")
        // The five-second limit turns a read that never finishes into a test failure instead of a
        // hang.
        assertEquals("install-3", installId.get(5, TimeUnit.SECONDS))
    }

    @Test
    fun withoutASecondaryIdTheInstallIdIsTheId() {
        ids.value = IdInfo("device-7", null)
        // With null as the secondary id, the install id falls back to the first id, "device-7".
        assertEquals("device-7", repository.installId)
    }
}
