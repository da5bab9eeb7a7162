/*
 * Asks for foreground work through a local broadcast and tears it down on stop. An atomic flag
 * keeps the receiver registered at most once per start/stop cycle, even when start is called
 * repeatedly. stop unregisters the receiver, clears the flag and stops the sensor controller.
 * release does nothing.
 */
package app.sensor;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dratetec.mobilesdk.sensorengine.internal.service.RecordingServiceStarterReceiver;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ForegroundServiceController implements ForegroundControl {

    @NotNull
    public final SensorController serviceStarter;
    @NotNull
    public final LocalBroadcastManager localBroadcastManager;
    @NotNull
    public final AtomicBoolean started = new AtomicBoolean(false);
    @NotNull
    public final RecordingServiceStarterReceiver receiver = new RecordingServiceStarterReceiver();

    public ForegroundServiceController(@NonNull SensorController sensorController, @NonNull LocalBroadcastManager localBroadcastManager2) {
        Intrinsics.checkNotNullParameter(sensorController, "serviceStarter");
        Intrinsics.checkNotNullParameter(localBroadcastManager2, "localBroadcastManager");
        this.serviceStarter = sensorController;
        this.localBroadcastManager = localBroadcastManager2;
    }

    @Override
    public void start(boolean z) {
        Map<String, String> additionalData = MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logDebug(ForegroundServiceController.class.getSimpleName(), "Direct start foreground", additionalData, (Throwable) null);
        // getAndSet returns the previous value, so only the first start after construction or
        // after a stop registers the receiver; later starts only broadcast again.
        if (!this.started.getAndSet(true)) {
            this.localBroadcastManager.registerReceiver(this.receiver, new IntentFilter("com.dratetec.mobilesdk.sensorengine.ACTION_START_FOREGROUND"));
        }
        // The broadcast is sent on every call, including repeated starts, so the receiver handles
        // each one.
        this.localBroadcastManager.sendBroadcast(new Intent("com.dratetec.mobilesdk.sensorengine.ACTION_START_FOREGROUND"));
    }

    @Override
    public void stop() {
        Map<String, String> additionalData = MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logDebug(ForegroundServiceController.class.getSimpleName(), "Direct stop foreground", additionalData, (Throwable) null);
        this.localBroadcastManager.unregisterReceiver(this.receiver);
        // The flag is cleared after unregistering, so the next start registers the receiver again
        // before broadcasting.
        this.started.set(false);
        this.serviceStarter.stop();
    }

    @Override
    public void release() {
    }
}
