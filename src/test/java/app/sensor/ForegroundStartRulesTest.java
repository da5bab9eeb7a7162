/*
 * These tests drive the guarded foreground manager with fakes for the direct foreground control,
 * the activity-transition switch and the geofence controller, and all three fakes log into one
 * shared list. Each test compares that list against the exact order of calls it expects. Managers
 * come either from the runtime state factory, which chooses the manager itself, or straight from
 * the guarded manager with its process importance pinned to cached. The power manager is built
 * from the application context, so its Robolectric shadow can flip the battery-optimization
 * exemption for a single test.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

import com.dratetec.mobilesdk.sensorengine.internal.ProcessImportance;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The engine's guarded foreground start: on Android 12 and later a start the system would refuse
 * (app in the background, battery optimizations on) waits for the instant triggers, which the
 * service starter's receiver then removes when it prepares the runtime state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundStartRulesTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and only
     * collects that test's calls.
     */
    private final List<String> calls = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final PowerManager powerManager = (PowerManager) new ContextBoundFactory(() -> context, 11).get();

    /**
     * Each start is logged with the flag it receives, which lets a test see whether the manager
     * passed its immediate request through.
     */
    private final ForegroundControl directStart = new ForegroundControl() {
        public void start(boolean immediate) { calls.add("start:" + immediate); }
        public void stop() { calls.add("stop"); }
        public void release() { calls.add("release"); }
    };
    /**
     * The labels show how the manager uses this switch: pausing it requests activity transitions
     * and resuming it removes them.
     */
    private final Pausable activityTransitions = new Pausable() {
        public void pause() { calls.add("requestTransitions"); }
        public void resume() { calls.add("removeTransitions"); }
    };
    private final GeofenceController geofence = new GeofenceController() {
        public void cancelGeofence() { calls.add("cancelGeofence"); }
        public void requestInstantGeofence() { calls.add("requestGeofence"); }
    };

    /**
     * The importance supplier always reports cached, so the manager treats the app as in the
     * background. Unless a test exempts the package, the battery checker sees optimizations still
     * on.
     */
    private ServiceManager inBackground() {
        return new SafeForegroundServiceManager(DurationFactory.buildMasterFactory.get(), () -> ProcessImportance.CACHED,
                new BatteryOptimizationChecker(powerManager, context), activityTransitions, geofence, directStart);
    }

    @Test
    public void theComponentsManagerStartsAtOnceInTheForegroundAndStopsWithTheTriggers() {
        ServiceManager manager = (ServiceManager) new RuntimeStateFactory(DurationFactory.buildMasterFactory,
                () -> new BatteryOptimizationChecker(powerManager, context), () -> activityTransitions, () -> geofence, () -> directStart).get();
        manager.startForeground(false);
        manager.stopForeground();
        // Stopping logs the stop first, then the release and the removal of both triggers, in that
        // order.
        assertEquals(List.of("start:false", "stop", "release", "removeTransitions", "cancelGeofence"), calls);
    }

    @Test
    public void aStartTheSystemWouldRefuseWaitsForTheInstantTriggers() {
        ServiceManager manager = inBackground();
        manager.startForeground(false);
        // The start the system would refuse becomes two trigger requests, and no start reaches the
        // direct control.
        assertEquals(List.of("requestTransitions", "requestGeofence"), calls);

        // Clearing the log keeps the next assertion to what prepare does: it releases the control
        // and takes down both triggers, with no start of its own.
        calls.clear();
        ((sensor.RuntimeState) manager).prepare();
        assertEquals(List.of("release", "removeTransitions", "cancelGeofence"), calls);

        // A start asked for at once is not held back.
        calls.clear();
        manager.startForeground(true);
        // Even a start asked for at once reaches the direct control with false as its flag.
        assertEquals(List.of("start:false"), calls);
    }

    @Test
    public void anAppExemptFromBatteryOptimizationsStartsAtOnceFromTheBackground() {
        // With the package exempted, the battery checker no longer reports optimizations on.
        shadowOf(powerManager).setIgnoringBatteryOptimizations(context.getPackageName(), true);
        inBackground().startForeground(false);
        // Only the direct start is logged, with no transition or geofence request.
        assertEquals(List.of("start:false"), calls);
    }
}
