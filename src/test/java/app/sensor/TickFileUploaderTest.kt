/*
 * Tests the upload side of tick files. TickFileUploader sends a file as a text/plain body under
 * the file's own name. FileCleanupTask walks a TickFileStore through that uploader and deletes
 * each file once its upload returns. The UploadApi fakes either record what they receive or throw
 * IOException, so the tests check both the request content and what happens to the files when a
 * send fails.
 */
package app.sensor

import java.io.File
import java.io.IOException
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import sdk.SdkRetryConfig

class TickFileUploaderTest {

    @Test
    fun tickFileGoesUpUnderItsOwnNameAsTextAndStays(): Unit = runBlocking {
        // createTempFile puts the file outside any store, and the test deletes it at the end
        // because remove leaves it on disk.
        val file = File.createTempFile("tick", ".csv").apply { writeText("t,x\n1,2\n") }
        var sentName: String? = null
        var sentBody: RequestBody? = null
        val api = object : UploadApi {
            override suspend fun uploadFile(filename: String, request: RequestBody) {
                sentName = filename
                sentBody = request
            }
        }
        TickFileUploader(api).remove(file)
        assertEquals(file.name, sentName)
        assertEquals("text/plain", sentBody!!.contentType().toString())
        // Writing the body into an okio Buffer reads back the exact bytes the request would carry,
        // so this proves the file's text is sent unchanged.
        assertEquals("t,x\n1,2\n", Buffer().also { sentBody!!.writeTo(it) }.readUtf8())
        assertTrue(file.exists())
        file.delete()
    }

    /** The engine's start and stop send every tick file through the uploader and drop each one sent. */
    @Test
    fun tickFilesAreUploadedOldestFirstAndDeletedAndAFailedOneStaysWithTheRest(): Unit = runBlocking {
        val dir = createTempDirectory().toFile()
        val first = File(dir, "1.tick").apply { writeText("a"); setLastModified(1_000_000L) }
        val second = File(dir, "2.tick").apply { writeText("b"); setLastModified(2_000_000L) }
        val sent = mutableListOf<String>()
        var failing = true
        val api = object : UploadApi {
            override suspend fun uploadFile(filename: String, request: RequestBody) {
                if (failing) throw IOException("offline")
                sent += filename
            }
        }
        val dispatchers = dispatchersOf()
        val uploader = FileCleanupTask(dispatchers, TickFileStore(dir), TickFileUploader(api), object : SdkRetryConfig {})
        // While failing is set, the first upload throws, the IOException reaches the caller, and
        // no file has been deleted.
        assertThrows(IOException::class.java) { runBlocking { uploader.readLatestSample() } }
        assertTrue(first.exists() && second.exists())
        failing = false
        uploader.readLatestSample()
        assertEquals(listOf("1.tick", "2.tick"), sent)
        assertFalse(first.exists() || second.exists())
    }
}
