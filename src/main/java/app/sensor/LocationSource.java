/*
 * Supplies location updates as Kotlin flows and keeps a separate state stream in a shared flow.
 * observeEvents uses the Play services fused client when one was obtained at construction and the
 * platform LocationManager otherwise. observeChanges always uses LocationManager. Both build a
 * cold callbackFlow whose block runs only while the flow is collected, and both attach a start
 * hook. The helper blocks are all given this instance.
 */
package app.sensor;

import android.location.LocationManager;

import com.dratetec.mobilesdk.sensorengine.internal.FusedLocationUpdates;
import com.dratetec.mobilesdk.sensorengine.internal.LocationEventHandler;
import com.dratetec.mobilesdk.sensorengine.internal.LocationUpdatesHandler;
import com.dratetec.mobilesdk.sensorengine.internal.PlatformEventHandler;
import com.dratetec.mobilesdk.sensorengine.internal.PlatformLocationUpdates;

import java.util.List;

public final class LocationSource implements EventStateSource {

    public final LocationManager locationManager;
    public final HandlerProvider2 handlerProvider;
    public final PermissionWatcher2 permissionWatcher;
    public final com.google.android.gms.location.FusedLocationProviderClient fusedClient;
    /**
     * Has no replay, no extra buffer and the SUSPEND policy. An emit therefore suspends until
     * every current collector has taken the value, a collector that subscribes later sees only
     * later values, and with no collectors an emitted value is lost.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow stateFlow;

    /**
     * Names the coarse and fine location permissions as one shared list.
     */
    public static final List locationPermissions =
            kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"});

    public LocationSource(LocationClientProvider2 fusedLocationClientProvider, LocationManager locationManager,
                          HandlerProvider2 handlerProvider, PermissionWatcher2 permissionWatcher) {
        RuntimeChecks.checkParameterNotNull(fusedLocationClientProvider, "fusedLocationClientProvider");
        RuntimeChecks.checkParameterNotNull(locationManager, "locationManager");
        RuntimeChecks.checkParameterNotNull(handlerProvider, "handlerProvider");
        RuntimeChecks.checkParameterNotNull(permissionWatcher, "permissionWatcher");
        this.locationManager = locationManager;
        this.handlerProvider = handlerProvider;
        this.permissionWatcher = permissionWatcher;

        // Read only once, here; because the field is final, a null client makes every later
        // observeEvents call use the platform LocationManager.
        this.fusedClient = fusedLocationClientProvider.getLocationClient();
        this.stateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeState() {
        return stateFlow;
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeEvents(SensorReading config) {
        RuntimeChecks.checkParameterNotNull(config, "config");
        com.google.android.gms.location.FusedLocationProviderClient client = this.fusedClient;
        kotlinx.coroutines.flow.Flow updates;
        // Fall back to the platform location manager when no fused client is available
        if (client != null) {
            updates = kotlinx.coroutines.flow.FlowKt.callbackFlow(
                    new FusedLocationUpdates(client, config, this, null));
        } else {
            updates = kotlinx.coroutines.flow.FlowKt.callbackFlow(new PlatformLocationUpdates(config, this, this.locationManager, null));
        }

        // onEach runs LocationUpdatesHandler on each update before it goes downstream, and onStart
        // runs LocationEventHandler once before the upstream callback flow is collected.
        kotlinx.coroutines.flow.Flow handledUpdates = kotlinx.coroutines.flow.FlowKt.onEach(updates, new LocationUpdatesHandler(this, null));
        LocationEventHandler eventHandler = new LocationEventHandler(this, null);
        return kotlinx.coroutines.flow.FlowKt.onStart(handledUpdates, eventHandler);
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeChanges(SensorReading config) {
        RuntimeChecks.checkParameterNotNull(config, "config");
        // Unlike observeEvents, this ignores the fused client and adds no per-update handler, so
        // it only gets a start hook.
        kotlinx.coroutines.flow.Flow updates = kotlinx.coroutines.flow.FlowKt.callbackFlow(
                new PlatformLocationUpdates(config, this, this.locationManager, null));
        PlatformEventHandler eventHandler = new PlatformEventHandler(this, null);
        return kotlinx.coroutines.flow.FlowKt.onStart(updates, eventHandler);
    }
}
