package app.sensor;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import engine.SdkConfiguration2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds one engine object, chosen by id, from up to two dependencies: 16 the builder of the
 * foreground service's notification, 17 the state of the host's configuration (shared in a scope
 * of its own), 19 the starter of the recording service, 27 the check that the app is exempt from
 * battery optimizations.
 */
public final class ScreenOrientationSource implements Factory {
    public final Provider first;
    public final Provider second;
    public final int id;

    public ScreenOrientationSource(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    /** Id 17: the configuration state, over the given SDK configuration. */
    public ScreenOrientationSource(Provider sdkConfiguration) {
        this(sdkConfiguration, null, 17);
    }

    @Override
    public Object get() {
        switch (id) {
            case 16:
                return new NotificationController((Context) first.get(), (InternalNotificationConfiguration) second.get());
            case 17: {
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                return new ConfigurationStateHolder(scope, (SdkConfiguration2) first.get());
            }
            case 19:
                return new ServiceStarter((Context) first.get(), (StartStopController) second.get());
            case 27:
                return new BatteryOptimizationChecker((android.os.PowerManager) first.get(), (Context) second.get());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
