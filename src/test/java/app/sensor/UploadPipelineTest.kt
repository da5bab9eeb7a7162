/*
 * Tests the order of steps in UploadPipeline. Each fake appends a label to calls, so the list
 * records which collaborators ran and in what sequence. uploadAll emits a heartbeat with reason
 * UNKNOWN, then runs the data action, flushes heartbeats and starts the tick-file hooks, stopping
 * at the first step that throws. upload with a request only emits a heartbeat for that request's
 * reason.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason
import com.dratetec.mobilesdk.sensorengine.internal.UploadRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UploadPipelineTest {
    private val calls = mutableListOf<String>()
    /**
     * Set by a test to make the data step throw IllegalStateException after it has recorded its
     * label.
     */
    private var dataFails = false

    private val data = object : SuspendAction {
        override suspend fun execute() {
            calls += "data"
            if (dataFails) throw IllegalStateException("upload failed")
        }
    }
    private val heartbeatUploads = object : Flushable {
        override suspend fun flush() {
            calls += "heartbeats"
        }
    }
    private val heartbeats = object : SessionHandler {
        override suspend fun collectTriggers() {
            calls += "collect"
        }

        override suspend fun emitHeartbeat(reason: HeartbeatReason, requester: HeartbeatSink?) {
            calls += "heartbeat $reason"
        }
    }
    private val tickFiles = object : LifecycleHooks {
        override suspend fun start() {
            calls += "tick files"
        }

        override suspend fun stop() {
            calls += "tick stop"
        }

        override suspend fun reset() {
            calls += "tick reset"
        }
    }
    private val pipeline = UploadPipeline(data, heartbeatUploads, heartbeats, tickFiles)

    @Test
    fun uploadAllSendsAHeartbeatTheDataTheHeartbeatsAndTheTickFilesInTurn() = runBlocking {
        pipeline.uploadAll()
        assertEquals(listOf("heartbeat UNKNOWN", "data", "heartbeats", "tick files"), calls)
    }

    @Test
    fun aFailedStepSkipsTheRest() {
        dataFails = true
        // The exception propagates out of uploadAll, so the heartbeat flush and the tick-file
        // start never run.
        assertThrows(IllegalStateException::class.java) { runBlocking { pipeline.uploadAll() } }
        assertEquals(listOf("heartbeat UNKNOWN", "data"), calls)
    }

    @Test
    fun anUploadRequestOnlyAsksForAHeartbeatForItsReason() = runBlocking {
        pipeline.upload(UploadRequest(HeartbeatReason.POWERED), null)
        assertEquals(listOf("heartbeat POWERED"), calls)
    }
}
