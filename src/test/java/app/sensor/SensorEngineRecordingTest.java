package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import sdk.IdInfo;
import api.LogSink;
import api.SdkConfiguration;
import api.SdkVersions;
import api.SensorEngine;

import com.talvario.sdk.internal.onecmt.SensorEngineFactoryImpl;

import core.InitGuard;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import service.EngineService;

/**
 * J35: the SDK builds the sensor engine; switched on, the engine puts its recording service in the
 * foreground with its notification; switched off, it stops the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorEngineRecordingTest {
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };

    @After
    public void tearDown() {
        InitGuard.initialized.set(false);
    }

    @Test
    public void anActiveEngineRecordsInItsForegroundService() {
        Application app = RuntimeEnvironment.getApplication();
        LogSink logs = new LogSink() {
            public void logVerbose(String s, String m, Map i, Throwable t) { }
            public void logDebug(String s, String m, Map i, Throwable t) { }
            public void logInfo(String s, String m, Map i, Throwable t) { }
            public void logWarning(String s, String m, Map i, Throwable t) { }
            public void logError(String s, String m, Map i, Throwable t) { }
        };
        SdkVersions versions = new SdkVersions() {
            public void register(String name, String version) { }
            public Map<String, String> getVersions() { return Map.of(); }
        };
        SdkConfiguration configuration = () -> StateFlowKt.MutableStateFlow(Map.of());
        SensorEngine engine = new SensorEngineFactoryImpl(app, () -> FlowKt.flowOf(new IdInfo("user", "device")),
                new OkHttpClient(), new api.NetworkErrorExtractor() { }, logs, versions, configuration).create();

        engine.setActive(true, DONE);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EngineService.class.getName(), started.getComponent().getClassName());

        EngineService service = Robolectric.buildService(EngineService.class, started).create().get();
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        engine.setActive(false, DONE);
        assertEquals(EngineService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
