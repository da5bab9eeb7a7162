/*
 * Contract for sending a byte payload with a headers string, suspending until an UploadResult is
 * ready.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadResult;

import kotlin.coroutines.Continuation;

public interface PayloadUploader {
    Object uploadPayload(byte[] data, String headers, Continuation<? super UploadResult> continuation);
}
