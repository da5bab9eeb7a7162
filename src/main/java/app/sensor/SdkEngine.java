package app.sensor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import sdk.ActivitySource;
import sdk.CollectorSet;
import sdk.CollectorSetHook;
import sdk.CrashDetector;
import sdk.EngineConfig;
import sdk.EventLogger;
import sdk.LocationSource;
import sdk.Notifier;
import sdk.SensorDataSource;
import sdk.Storage;
import sdk.TimeSource;
import sdk.TripDetector;

/**
 * Exposes each engine component. Only setEnabled and start suspend.
 */
public interface SdkEngine {
    ActivitySource getActivitySource();

    EngineConfig getConfig();

    CollectorSet getCollectorSet();

    CrashDetector getCrashDetector();

    EventLogger getEventLogger();

    LocationSource getLocationSource();

    Notifier getNotifier();

    SensorDataSource getSensorDataSource();

    Storage getStorage();

    TimeSource getTimeSource();

    TripDetector getTripDetector();

    CollectorSetHook getCollectorSetHook();

    /**
     * Suspend toggle. It returns Unit, or the suspended marker.
     */
    Object setEnabled(boolean enabled, Continuation<? super Unit> continuation);

    /**
     * Suspend start. It returns Unit, or the suspended marker.
     */
    Object start(Continuation<? super Unit> continuation);
}
