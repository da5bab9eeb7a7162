/*
 * Stateless singleton collector that logs each value it receives as a doze-mode change, with the
 * flag as a string under "enabled".
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.helpers.HashHelper;

public final class DozeModeLogger implements FlowCollector {
    public static final DozeModeLogger INSTANCE = new DozeModeLogger();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values must be non-null Booleans; anything else throws here and ends the collection.
        boolean isDozeMode = ((Boolean) value).booleanValue();

        Preconditions.log(
                SensorEngineLoggerHub.INSTANCE,
                "DozeModeLogger",
                "Doze mode changed",
                HashHelper.singletonMap("enabled", String.valueOf(isDozeMode)),
                8
        );

        return Unit.INSTANCE;
    }
}
