package app.sensor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the calibrator in the given scope.
 */
public final class CalibrationRunner {
    public final Object calibrator;
    public final CoroutineScope scope;

    public CalibrationRunner(Object calibrator, CoroutineScope scope) {
        this.calibrator = calibrator;
        this.scope = scope;
    }
}
