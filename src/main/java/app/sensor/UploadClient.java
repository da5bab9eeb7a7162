/*
 * Declares a suspending upload of a list of DataBatch objects that completes with an UploadPoints
 * value.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.DataBatch;
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadPoints;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UploadClient {
    Object uploadBatches(List<DataBatch> batches, Continuation<? super UploadPoints> $completion);
}
