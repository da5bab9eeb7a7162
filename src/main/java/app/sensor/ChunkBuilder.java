/*
 * Suspending contract that combines a list of DataBatch items and their UploadSession into one
 * UploadChunk, returned through the Kotlin continuation convention.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.DataBatch;
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadChunk;
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadSession;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChunkBuilder {
    Object buildChunk(final List<DataBatch> dataBatches, final UploadSession uploadSession, Continuation<? super UploadChunk> continuation);
}
