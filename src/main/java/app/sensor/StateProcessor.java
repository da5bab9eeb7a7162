/*
 * Suspending step that turns a model save request into a ProcessingResult.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ProcessingResult;

public interface StateProcessor {
    Object process(ModelSaveRequest baseData, kotlin.coroutines.Continuation<? super ProcessingResult> continuation);
}
