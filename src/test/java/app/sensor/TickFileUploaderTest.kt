package app.sensor

import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TickFileUploaderTest {

    @Test
    fun tickFileGoesUpUnderItsOwnNameAsTextAndStays(): Unit = runBlocking {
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
        assertEquals("t,x\n1,2\n", Buffer().also { sentBody!!.writeTo(it) }.readUtf8())
        assertTrue(file.exists())
        file.delete()
    }
}
