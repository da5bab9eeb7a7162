/*
 * Builds the sensor engine through SensorEngineFactoryImpl.create, then fires the wake-up
 * receivers by broadcast and checks the messages they log. A sink added to SensorEngineLoggerHub
 * collects info, warning and error messages into lines and ignores verbose and debug ones. The
 * receivers run on the main looper, so each send is followed by idling that looper before the log
 * is read. tearDown resets InitGuard and clears the hub's sinks, because both are held statically
 * and would otherwise carry into the next test.
 */
package com.dratetec.mobilesdk.sensorengine.internal.wakeup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import api.SdkConfiguration;

import app.sdk.SensorEngineLogger;
import app.sensor.SensorEngineLoggerHub;

import com.dratetec.mobilesdk.sensorengine.internal.util.StartReceiver;
import com.talvario.mobilesdk.core.internal.SdkVersionInfo;
import com.talvario.sdk.internal.onecmt.SensorEngineFactoryImpl;
import com.talvario.sdk.internal.onecmt.SensorEngineOneCmtCoreLogger;
import com.talvario.sdk.internal.onecmt.SensorEngineSdkVersionsImpl;

import core.InitGuard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.IdInfo;

/**
 * The manifest's wake-up receivers reach the built engine: a broken geofence plants the
 * instant wake-up geofence anew (only with fine location), the start broadcast removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WakeupReceiversTest {
    private final List<String> lines = new ArrayList<>();

    @After
    public void tearDown() {
        InitGuard.initialized.set(false);
        SensorEngineLoggerHub.clearSinks();
    }

    private void broadcast(Application app, Class<?> receiver) {
        // An explicit Intent names the receiver class, so only that receiver gets the broadcast.
        app.sendBroadcast(new Intent(app, receiver));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void geofenceWakeupPlantsTheInstantGeofenceAndTheStartBroadcastRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The configuration is a state flow holding an empty map, so the engine is built with no
        // configured values.
        SdkConfiguration configuration = () -> StateFlowKt.MutableStateFlow(Map.of());
        new SensorEngineFactoryImpl(app, () -> FlowKt.flowOf(new IdInfo("user", "device")), new OkHttpClient(),
                new api.NetworkErrorExtractor() { }, new SensorEngineOneCmtCoreLogger(),
                new SensorEngineSdkVersionsImpl(new SdkVersionInfo()), configuration).create();
        SensorEngineLoggerHub.addSink(new SensorEngineLogger() {
            public void logVerbose(String s, String m, Map i, Throwable t) { }
            public void logDebug(String s, String m, Map i, Throwable t) { }
            public void logInfo(String s, String m, Map i, Throwable t) { lines.add(m); }
            public void logWarning(String s, String m, Map i, Throwable t) { lines.add(m); }
            public void logError(String s, String m, Map i, Throwable t) { lines.add(m); }
        });

        broadcast(app, WakeupGeofenceReceiver.class);
        assertEquals(List.of("Permission ACCESS_FINE_LOCATION missing"), lines);

        // Granting fine location and clearing the earlier message lets the next two broadcasts be
        // checked on their own.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lines.clear();
        broadcast(app, WakeupGeofenceReceiver.class);
        broadcast(app, StartReceiver.class);
        assertEquals(List.of("Requested instant geofence", "StartReceiver invoked"), lines);
    }
}
