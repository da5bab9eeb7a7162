package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.UploadRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * The upload pipeline: upload answers one request, uploadAll sends everything that is pending.
 */
public interface SessionHandlerBase {
    Object uploadAll(Continuation<? super Unit> continuation);

    Object upload(UploadRequest state, UploadOptions filesToUpload, Continuation<? super Unit> continuation);
}
