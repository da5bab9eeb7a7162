/*
 * Checks the sensor engine factory's two one-time guards under Robolectric. A second create() is
 * refused, and so is a second initializeAsync on the same engine. The factory is built with fixed
 * user and device identifiers, an empty configuration map, and fresh network, logging and version
 * parts. The shared InitGuard flag is reset after each test so that later tests can create an
 * engine again.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import sdk.IdInfo;
import api.InitData;
import api.SdkConfiguration;
import api.SensorEngine;

import com.talvario.mobilesdk.core.internal.SdkVersionInfo;
import com.talvario.sdk.internal.onecmt.SensorEngineFactoryImpl;
import com.talvario.sdk.internal.onecmt.SensorEngineOneCmtCoreLogger;
import com.talvario.sdk.internal.onecmt.SensorEngineSdkVersionsImpl;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode;

import engine.ReplaySource;
import engine.StandardSensorEngineMode;

import s4.SensorEngineConfiguration;


/**
 * One sensor engine a process, started up once (the recording itself: TripRecordingTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorEngineRecordingTest {
    /**
     * A continuation with an empty context that ignores whatever it is resumed with. It lets Java
     * call the suspend initializeAsync directly without waiting for its result.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };

    @After
    public void tearDown() {
        // Resets the shared InitGuard flag after each test, so the state left by this test's
        // create() does not carry over to later tests in the same process.
        InitGuard.initialized.set(false);
    }

    private static SensorEngineFactoryImpl factory(Application app) {
        // The configuration answers with a state flow of an empty map, so no remote setting is
        // present.
        SdkConfiguration configuration = () -> StateFlowKt.MutableStateFlow(Map.of());
        return new SensorEngineFactoryImpl(app, () -> FlowKt.flowOf(new IdInfo("user", "device")),
                new OkHttpClient(), new api.NetworkErrorExtractor() { }, new SensorEngineOneCmtCoreLogger(),
                new SensorEngineSdkVersionsImpl(new SdkVersionInfo()), configuration);
    }

    @Test
    public void oneEngineAProcessAndOneAsynchronousStartAnEngine() {
        SensorEngineFactoryImpl factory = factory(RuntimeEnvironment.getApplication());
        SensorEngine engine = factory.create();
        // The second create() throws even though the first engine has not been initialized yet.
        IllegalStateException second = assertThrows(IllegalStateException.class, factory::create);
        assertEquals("SensorEngine is already initialized.", second.getMessage());

        InitData initData = new InitData(new SensorEngineConfiguration("http://localhost/", PlaybackMode.NONE,
                StandardSensorEngineMode.INSTANCE, new ReplaySource(1_000_000)));
        // The second call below throws at once, so the async guard is already set by the time this
        // first call returns.
        engine.initializeAsync(initData, DONE);
        IllegalStateException again = assertThrows(IllegalStateException.class, () -> engine.initializeAsync(initData, DONE));
        assertEquals("SensorEngine is already async initialized.", again.getMessage());
    }
}
