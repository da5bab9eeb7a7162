/*
 * Applies manual state requests by collecting the request update flow for as long as it runs. The
 * collector is handed this coordinator, and with it access to the stored state changer and manual
 * state provider.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ManualStateCoordinator implements Refreshable {
    public final StateUpdateSource manualStateRequests;
    public final StateTransitions statefulStateChanger;
    public final ManualStateProvider manualStateProvider;

    public ManualStateCoordinator(
            StateUpdateSource manualStateRequests,
            StateTransitions statefulStateChanger,
            ManualStateProvider manualStateProvider
    ) {
        Intrinsics.checkNotNullParameter(
                manualStateRequests,
                "manualStateRequests"
        );
        Intrinsics.checkNotNullParameter(
                statefulStateChanger,
                "statefulStateChanger"
        );
        Intrinsics.checkNotNullParameter(
                manualStateProvider,
                "manualStateProvider"
        );

        this.manualStateRequests = manualStateRequests;
        this.statefulStateChanger = statefulStateChanger;
        this.manualStateProvider = manualStateProvider;
    }

    @Override
    public Object refresh(Continuation continuation) {
        // collect returns only when the update flow completes, so refresh stays suspended for the
        // life of that flow unless cancelled.
        Object result = manualStateRequests.observeUpdates().collect(
                new androidx.compose.foundation.text.input.internal.a_2(17, this),
                continuation
        );

        // From Java, a suspend call returns the COROUTINE_SUSPENDED marker when it parks; that
        // marker must be passed up untouched, and any other outcome becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
