package app.sensor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the engine's foreground service manager, its runtime state: the direct start of the
 * service, guarded so that a start the system would refuse waits for an instant trigger.
 */
public final class RuntimeStateFactory implements Factory {
    public final Provider buildInfo;
    public final Provider powerChecker;
    public final Provider activityTransitions;
    public final Provider geofence;
    public final Provider directStart;

    public RuntimeStateFactory(Provider buildInfo, Provider powerChecker, Provider activityTransitions, Provider geofence, Provider directStart) {
        this.buildInfo = buildInfo;
        this.powerChecker = powerChecker;
        this.activityTransitions = activityTransitions;
        this.geofence = geofence;
        this.directStart = directStart;
    }

    @Override
    public Object get() {
        return new SafeForegroundServiceManager((BuildInfo) buildInfo.get(), new ProcessImportanceProvider(), (PowerSaveChecker) powerChecker.get(), (Pausable) activityTransitions.get(), (InstantGeofence) geofence.get(), (ForegroundServiceManager) directStart.get());
    }
}
