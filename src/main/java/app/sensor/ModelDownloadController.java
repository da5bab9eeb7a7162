/*
 * Queues model download requests and download cancellations on two separate hot shared flows that
 * consumers read through downloads() and cancellations(). Both request methods emit without
 * suspending and log an error through SensorEngineLoggerHub when the emit is refused.
 */
package app.sensor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ModelDownloadController implements ModelDownloadQueue {
    public final MutableSharedFlow cancelRequests;
    public final kotlinx.coroutines.flow.SharedFlow cancelRequestFlow;
    public final MutableSharedFlow downloadRequests;
    public final kotlinx.coroutines.flow.SharedFlow downloadRequestFlow;

    @Override
    public final Flow cancellations() {
        return this.cancelRequestFlow;
    }

    @Override
    public final Flow downloads() {
        return this.downloadRequestFlow;
    }

    public ModelDownloadController() {
        // No replay and 24 extra buffer slots with SUSPEND: tryEmit returns false once 24 values
        // wait on a slow subscriber, so a 25th request is logged and dropped; with no subscriber
        // at all, tryEmit succeeds and the value is lost.
        MutableSharedFlow downloads = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 24, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.downloadRequests = downloads;
        MutableSharedFlow cancellations = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 24, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.cancelRequests = cancellations;
        this.downloadRequestFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(downloads);
        this.cancelRequestFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(cancellations);
    }

    @Override
    public final void cancelDownload(int downloadId) {
        // The int id is boxed to Integer before emission, so collectors of cancellations() receive
        // Integer values.
        if (!this.cancelRequests.tryEmit(downloadId)) {
            Map map = kotlin.collections.MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logError(ModelDownloadController.class.getSimpleName(), "Emitting cancel model download request failed", map, null);
        }
    }

    @Override
    public final void requestDownload(ModelDownloadRequest modelDownloadRequest) {
        Intrinsics.checkNotNullParameter(modelDownloadRequest, "modelDownloadRequest");
        if (!this.downloadRequests.tryEmit(modelDownloadRequest)) {
            Map map = kotlin.collections.MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logError(ModelDownloadController.class.getSimpleName(), "Emitting model download request failed", map, null);
        }
    }
}
