/*
 * Keeps at most one pending process exit task, launched in the given scope with a delay and an
 * exit code. schedule launches a new task and cancels whatever was pending before it, and cancel
 * removes and cancels the pending one. The AtomicReference swap means each job is cancelled only
 * by the one caller that removed it.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ProcessExitTask;

import app.sensor.CoroutineBuilders;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

public final class ProcessExitHandler implements SensorSchedule {
    public final ActivityTypeListener processExitExecutor;
    public final CoroutineScope scope;
    public final AtomicReference pendingJob;

    public ProcessExitHandler(ActivityTypeListener processExitExecutor, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(processExitExecutor, "processExitExecutor");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.processExitExecutor = processExitExecutor;
        this.scope = scope;
        this.pendingJob = new AtomicReference(null);
    }

    @Override
    public final void cancel() {
        // getAndSet(null) reads and clears the slot in one step, so calling cancel with nothing
        // pending does nothing.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.pendingJob.getAndSet(null);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void schedule(long delayMs, int exitCode) {
        AtomicReference atomicReference = this.pendingJob;
        // The new job is launched before the swap, so for a moment both jobs run; the earlier one
        // is cancelled right after it is replaced.
        kotlinx.coroutines.Job launched = CoroutineBuilders.launch(this.scope, null, null, new ProcessExitTask(delayMs, this, exitCode, null), 3);
        kotlinx.coroutines.Job prev = (kotlinx.coroutines.Job) atomicReference.getAndSet(launched);
        if (prev != null) {
            prev.cancel(null);
        }
    }
}
