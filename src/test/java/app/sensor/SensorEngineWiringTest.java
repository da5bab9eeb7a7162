/*
 * Checks three pieces of engine wiring. The log hub passes each line to its registered sinks. The
 * filter engine bridge maps its own call names onto the underlying interface's names. The device
 * clock reports the default zone's offset through each of its differently named methods. A generic
 * recording proxy stands in for each collaborator. tearDown clears the hub's static sinks and
 * restores the default time zone that one test changes.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.sdk.SensorEngineLogger;

import com.talvario.FilterEngine.FilterEngineIF;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorEngineWiringTest {
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        SensorEngineLoggerHub.clearSinks();
        TimeZone.setDefault(defaultZone);
    }

    /** Records each call as "method:arg,arg" and answers with the given value. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls, Object answer) {
        // Object methods are answered directly and not recorded: equals by identity, hashCode by
        // identity hash, and toString by the interface's simple name. So storing or comparing a
        // proxy adds nothing to the call log.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            StringBuilder call = new StringBuilder(method.getName()).append(':');
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    // Arguments are joined with commas and no spaces, and null prints as "null". A
                    // call with no arguments gives just "name:".
                    call.append(i == 0 ? "" : ",").append(args[i]);
                }
            }
            calls.add(call.toString());
            Class<?> ret = method.getReturnType();
            // Primitive return types get fixed values, because a proxy that returns null for a
            // primitive return type throws. The 2,500,000 here is the clock reading that the
            // filter-clock check expects to come back as 2,500.
            if (ret == long.class) return 2_500_000L;
            if (ret == int.class) return 0;
            if (ret == boolean.class) return true;
            // void methods return null; every other reference return type gets the given answer.
            return ret == void.class ? null : answer;
        });
    }

    @Test
    public void logHubHandsEachLineToItsSinksUntilCleared() {
        List<String> lines = new ArrayList<>();
        SensorEngineLoggerHub.addSink(recorder(SensorEngineLogger.class, lines, null));
        SensorEngineLoggerHub.logWarning("Engine", "enableSensorEngine called", Collections.singletonMap("value", "true"), null);
        // The hub's short d call reaches the sink as logDebug.
        SensorEngineLoggerHub.INSTANCE.d("Timeout", "State timeout expired.", Collections.emptyMap(), null);
        assertEquals(List.of("logWarning:Engine,enableSensorEngine called,{value=true},null",
                "logDebug:Timeout,State timeout expired.,{},null"), lines);

        // After clearSinks the error line reaches no sink, so the list keeps its two lines.
        SensorEngineLoggerHub.clearSinks();
        SensorEngineLoggerHub.logError("Engine", "after clear", Collections.emptyMap(), null);
        assertEquals(2, lines.size());
    }

    @Test
    public void filterEngineAnswersToBothNamesOfACall() {
        List<String> calls = new ArrayList<>();
        FilterEngineApi engine = new FilterEngineBridge(recorder(FilterEngineIF.class, calls, "ticks"));

        // enableMode(2, 7, …) reaches retrieveTicksHistory with 2 and 7, and disableMode(2, …)
        // reaches updateTicksHistory with 2. The trailing null is not passed on, as the recorded
        // calls show.
        assertEquals("ticks", engine.enableMode(2, 7, null));
        assertEquals("ticks", engine.disableMode(2, null));
        engine.processTicks("gps", "{}", null);
        engine.configureOutput(true, false, true, false, true, false, "opts", 3, true);
        assertEquals(List.of("retrieveTicksHistory:2,7", "updateTicksHistory:2",
                "pushJSONCompensatingLag:gps,{}", "configureOneCmt:true,false,true,false,true,false,opts,3,true"), calls);

        // The filter engine clock is in microseconds; its readers take milliseconds.
        assertEquals(2_500L, timing.TimeProviders.currentTimeMillis(new FilterClockSource(engine)));
    }

    @Test
    public void deviceClockGivesTheZoneOffsetUnderEachCallersName() {
        // This zone has a fixed offset and no daylight saving, so the expected values hold on any
        // date. They are 330 minutes, 330 × 60,000 = 19,800,000 ms, and 5, the whole hours in 330
        // minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        TimeProvider3 clock = new DeviceClock(new SensorUnitConverter());
        long now = clock.currentTime();
        assertEquals(330, clock.zoneOffsetMinutes(now));
        assertEquals(19_800_000, clock.getOffsetMillis(now));
        assertEquals(5, clock.offsetAt(now));
    }
}
