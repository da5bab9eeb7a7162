/*
 * Handles upload requests by emitting heartbeats. A single upload only emits a heartbeat with the
 * request's reason. uploadAll emits an UNKNOWN heartbeat, runs the uploader, flushes heartbeats
 * and starts the tick-file facade.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason
import com.dratetec.mobilesdk.sensorengine.internal.UploadRequest

/**
 * Default implementation of [SessionHandlerBase] that handles the data upload pipeline.
 */
internal class UploadPipeline(
    private val uploader: SuspendAction,
    private val heartbeatUploader: Flushable,
    private val heartbeatTriggerer: SessionHandler,
    private val tickFileUploadFacade: LifecycleHooks
) : SessionHandlerBase {

    override suspend fun upload(
        state: UploadRequest,
        filesToUpload: UploadOptions?
    ) {
        heartbeatTriggerer.emitHeartbeat(state.reason, null)
    }

    /**
     * Steps run in this order; if one throws, the later ones are not reached.
     */
    override suspend fun uploadAll() {
        heartbeatTriggerer.emitHeartbeat(HeartbeatReason.UNKNOWN, null)
        uploader.execute()
        heartbeatUploader.flush()
        tickFileUploadFacade.start()
    }
}
