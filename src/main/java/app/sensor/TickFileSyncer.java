package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.TickFileResetLambda;
import com.dratetec.mobilesdk.sensorengine.internal.TickFileStartLambda;
import com.dratetec.mobilesdk.sensorengine.internal.TickFileStopLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class TickFileSyncer implements LifecycleHooks, CoreComponentApi {

    public final LatestSampleReader allTickFilesUploader;
    public final TickFilePurgeAction tickFilePurger;
    public final UploadPrioritizer prioritizer;

    public TickFileSyncer(
        LatestSampleReader allTickFilesUploader,
        TickFilePurgeAction tickFilePurger,
        UploadPrioritizer prioritizer) {
        // All three collaborators are required; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(allTickFilesUploader, "allTickFilesUploader");
        Intrinsics.checkNotNullParameter(tickFilePurger, "tickFilePurger");
        Intrinsics.checkNotNullParameter(prioritizer, "prioritizer");
        this.allTickFilesUploader = allTickFilesUploader;
        this.tickFilePurger = tickFilePurger;
        this.prioritizer = prioritizer;
    }

    @Override
    public final Object start(Continuation c_) {
        TickFileStartLambda startBlock = new TickFileStartLambda(this, null);
        Object result = prioritizer.runQueued(startBlock, c_);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object stop(Continuation c_) {
        TickFileStopLambda stopBlock = new TickFileStopLambda(this, null);
        Object result = prioritizer.runQueued(stopBlock, c_);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object reset(Continuation c_) {
        TickFileResetLambda resetBlock = new TickFileResetLambda(this, null);
        // The result is Unit unless the prioritizer suspends, in which case the marker is returned
        // and the caller resumes later.
        Object result = prioritizer.runNow(resetBlock, c_);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** A logout's reset (LogoutDataResetter): every tick file goes. */
    @Override
    public Object clearPendingUploads(Continuation c_) {
        // Delegates straight to reset, so it takes reset's runNow path, not the runQueued path
        // used by start and stop.
        return reset(c_);
    }
}
