package app.sensor

import android.net.Uri
import api.PlaybackSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The engine's sensor playback in PLAYBACK mode (the graph's ComponentFactory2 kind 4; PlaybackStub
 * stands in the other modes): plays a recording, given by its uri, into the playback router. Each
 * record is handed on when its time comes, counted from the first record on the device clock; the
 * flow carries the records' payloads as they are played, the state flow whether a recording plays.
 */
class RecordingPlayback(
    private val playbackRouter: PayloadWriter,
    private val recordingLoader: ContentLoaderSource,
    dispatcherProvider: DispatcherProvider2,
    private val timeProvider: TimeProvider3,
    val configuration: InternalEngineConfiguration,
) : PlaybackSource, Releasable {
    // A recording that cannot be read ends its playback: the failure is logged, not thrown at the thread.
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher + CoroutineExceptionHandler { _, t ->
        SensorEngineLoggerHub.logError(javaClass.simpleName, "Playback failure", emptyMap<String, String>(), t)
    })
    private val payloads = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    private val playing = MutableStateFlow(false)
    private var playback: Job? = null

    override fun getFlow(): Flow<*> = payloads

    override fun getStateFlow(): Flow<*> = playing

    /** A new recording replaces the one playing. */
    @Synchronized
    override fun play(uri: Uri) {
        playback?.cancel()
        val previous = playback
        playback = scope.launch {
            previous?.cancelAndJoin()
            val reader = recordingLoader.openLoader(uri)
            playing.value = true
            try {
                val start = timeProvider.elapsedRealtime()
                var first: Long? = null
                while (true) {
                    val record = reader.readNext() ?: break
                    val recordedAt = first ?: record.recordedMillis.also { first = it }
                    delay(start + (record.recordedMillis - recordedAt) - timeProvider.elapsedRealtime())
                    playbackRouter.writePayload(record.payload)
                    payloads.emit(record.payload)
                }
            } finally {
                reader.close()
                playing.value = false
            }
        }
    }

    @Synchronized
    override fun stop() {
        playback?.cancel()
    }

    override suspend fun release() {
        scope.cancel()
    }
}
