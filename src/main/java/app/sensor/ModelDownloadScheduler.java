/*
 * Controls model downloads through WorkManager. reset cancels the work enqueued under the model
 * download request name and logs a warning. flush runs a coroutine scope with a download block
 * that holds this scheduler and its trigger queue.
 */
package app.sensor;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.dratetec.mobilesdk.sensorengine.internal.ModelDownloadBlock;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ModelDownloadScheduler implements SessionController {

    public final WorkManager workManager;
    public final ModelDownloadQueue modelDownloadTriggers;

    public ModelDownloadScheduler(ModelDownloadQueue modelDownloadTriggers, WorkManager workManager) {
        Intrinsics.checkNotNullParameter(modelDownloadTriggers, "modelDownloadTriggers");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.modelDownloadTriggers = modelDownloadTriggers;
        this.workManager = workManager;
    }

    @Override
    public void reset()
    {
        // The cast works only when the WorkManager passed in is the library's WorkManagerImpl; any
        // other implementation throws ClassCastException.
        WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.workManager;

        // Builds a task that cancels all work under this unique name; the true argument is the
        // library's allow-reschedule flag.
        CancelWorkRunnable cancelTask = CancelWorkRunnable.forName("com.dratetec.mobilesdk.sensorengine.internal.modeldownload.Request", workManagerImpl, true);
        // The task runs on WorkManager's task thread, so reset returns before the cancellation has
        // finished.
        workManagerImpl.getWorkTaskExecutor().executeOnTaskThread(cancelTask);

        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        // The warning is logged as soon as the cancel is queued, not when it completes.
        SensorEngineLoggerHub.INSTANCE.logWarning(ModelDownloadScheduler.class.getSimpleName(), "Cancelled model downloads", emptyMap, null);
    }

    @Override
    public Object flush(Continuation continuation) {
        // coroutineScope waits for every child the block launches before it returns or reports a
        // failure.
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new ModelDownloadBlock(this, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
