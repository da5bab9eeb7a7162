/*
 * Contract for uploading a list of DataBatch items as a suspending call, and for observing batches
 * as a Flow per TableGroup.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.DataBatch;
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.TableGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DataBatchUploader {
    Object upload(List<DataBatch> batches, Continuation<? super Unit> continuation);

    Flow getBatches(TableGroup tableGroup);
}
