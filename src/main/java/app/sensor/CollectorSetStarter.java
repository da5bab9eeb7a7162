/*
 * Starter hook that asks the injected RecordingSyncApi to sync sensors, passing an empty set.
 */
package app.sensor;

import kotlin.Unit;

import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sdk.CollectorSetHook;

public final class CollectorSetStarter implements CollectorSetHook {
    public final RecordingSyncApi collectorSetReporter;

    public CollectorSetStarter(RecordingSyncApi collectorSetReporter) {
        NullChecks.checkNotNullParameter(collectorSetReporter, "collectorSetReporter");
        this.collectorSetReporter = collectorSetReporter;
    }

    @Override
    public final Object run(Continuation continuation) {
        Object syncSensors = this.collectorSetReporter.syncSensors(EmptySet.INSTANCE, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller's continuation resumes
        // later. Otherwise the sync result is dropped and Unit is returned.
        return syncSensors == CoroutineSingletons.COROUTINE_SUSPENDED ? syncSensors : Unit.INSTANCE;
    }
}
