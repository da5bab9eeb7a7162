/*
 * Each overridden method except getFilterEngine() forwards to a FilterEngineApi obtained lazily
 * from engineHolder, while getFilterEngine() returns a separately built FilterEngineIF from a
 * second lazy. Both lazies are set up in the constructor with initializers that receive this
 * wrapper, and neither runs until its value is first requested. Suspending methods whose engine
 * result is discarded pass the coroutine suspension marker through and otherwise return Unit; the
 * remaining methods return the engine's result directly.
 */
package app.sensor;

import android.content.Context;

import com.talvario.FilterEngine.DuplicateListener;
import com.talvario.FilterEngine.EngineEventListener;
import com.talvario.FilterEngine.FilterEngineIF;
import com.talvario.FilterEngine.FilterEngineLogger;
import com.dratetec.mobilesdk.sensorengine.internal.EngineInitializer;
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineInitializer;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Lazy;
import kotlin.Unit;

public final class FilterEngineWrapper implements FilterEngineApi, FilterEngineProvider2 {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build the engine
     * once; the value is cast to FilterEngineApi on every access.
     */
    public final Lazy engineHolder;
    public final FilterEngineProvider filterEngineFactory;
    /**
     * Independent of engineHolder: requesting one does not build the other.
     */
    public final Lazy filterEngineLazy;
    /**
     * Context.getDir creates the directory if it is absent; mode 0 keeps it private to the app.
     */
    public final File filterDir;
    public final File etcDir;
    public final FilterEngineLogger filterEngineLogger;
    /**
     * Set to true here and final, so it is true for every instance.
     */
    public final boolean enabled;

    @Override
    public final boolean isReady() {
        // On the first call of any forwarding method this is where the engine gets built.
        return this.getCurrentEngine().isReady();
    }

    @Override
    public final FilterEngineIF getFilterEngine() {
        return (FilterEngineIF) this.filterEngineLazy.getValue();
    }

    @Override
    public final Object awaitResult(Continuation $completion) {
        // Unlike processTaggedData, the engine's result is returned as is, so callers receive its
        // value.
        return this.getCurrentEngine().awaitResult($completion);
    }

    @Override
    public final Object processTaggedData(byte[] data, String tag, Continuation $completion) {
        Object result = this.getCurrentEngine().processTaggedData(data, tag, $completion);
        // The suspension marker must pass through unchanged so the caller suspends. Any other
        // result is replaced by Unit, dropping whatever the engine returned, and every
        // method written this way follows the same rule.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object requestWithMask(int mask, Continuation $completion) {
        return this.getCurrentEngine().requestWithMask(mask, $completion);
    }

    public FilterEngineWrapper(Context context, FilterEngineProvider filterEngineFactory, FilterEngineLogger filterEngineLogger) {
        super();
        this.filterEngineFactory = filterEngineFactory;
        this.filterEngineLogger = filterEngineLogger;
        // The initializer gets this wrapper before the later fields are assigned; because lazy
        // defers it to the first getValue(), it sees them assigned unless the engine is requested
        // during construction.
        this.engineHolder = kotlin.LazyKt.lazy(new EngineInitializer(this));
        this.filterDir = context.getDir("fil", 0);
        this.etcDir = context.getDir("etc", 0);
        this.enabled = true;
        // Created last, after both directories and the logger are set.
        this.filterEngineLazy = kotlin.LazyKt.lazy(new FilterEngineInitializer(this));
    }

    @Override
    public final void allowClockJumps(boolean allow) {
        this.getCurrentEngine().allowClockJumps(allow);
    }

    @Override
    public final Object processEncodedTimes(byte[] encodedTimes, Continuation $completion) {
        return this.getCurrentEngine().processEncodedTimes(encodedTimes, $completion);
    }

    @Override
    public final Object applyConfig(String jsonConfig, String metaJson, Continuation $completion) {
        Object result = this.getCurrentEngine().applyConfig(jsonConfig, metaJson, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object loadData(String staticJson, String livePbuf, Continuation $completion) {
        Object result = this.getCurrentEngine().loadData(staticJson, livePbuf, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void enableWritingOptionalTickFileEntries(boolean enable) {
        this.getCurrentEngine().enableWritingOptionalTickFileEntries(enable);
    }

    @Override
    public final Object handleTransition(int reason, int from, Continuation $completion) {
        // Returns the engine's result unchanged, like awaitResult.
        return this.getCurrentEngine().handleTransition(reason, from, $completion);
    }

    @Override
    public final void flagTagSeriesBreak() {
        this.getCurrentEngine().flagTagSeriesBreak();
    }

    @Override
    public final Object writeLogs(String logs, boolean rawOnly, Continuation $completion) {
        Object result = this.getCurrentEngine().writeLogs(logs, rawOnly, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final long getClockInMicros() {
        // Non-suspending: the value comes straight from the engine on the calling thread.
        return this.getCurrentEngine().getClockInMicros();
    }

    @Override
    public final void configureOutput(boolean isKeyframe, boolean isActivityAllowed, boolean isCompressed, boolean isGzip, boolean isTags, boolean rawOnly, String writeOpts, int diffs, boolean isQuat) {
        this.getCurrentEngine().configureOutput(isKeyframe, isActivityAllowed, isCompressed, isGzip, isTags, rawOnly, writeOpts, diffs, isQuat);
    }

    @Override
    public final Object pushSensorData(int pass, long sens, float[] data, Continuation $completion) {
        Object result = this.getCurrentEngine().pushSensorData(pass, sens, data, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object processTicks(String ticksJson, String trackJson, Continuation $completion) {
        Object result = this.getCurrentEngine().processTicks(ticksJson, trackJson, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final FilterEngineApi getCurrentEngine() {
        // Each call goes through the lazy; a value that is not a FilterEngineApi fails here with
        // ClassCastException.
        return (FilterEngineApi) this.engineHolder.getValue();
    }

    @Override
    public final void pushServerTimestamp(long timestamp) {
        this.getCurrentEngine().pushServerTimestamp(timestamp);
    }

    @Override
    public final long servtimeMicros() {
        return this.getCurrentEngine().servtimeMicros();
    }

    @Override
    public final boolean servtimeReady() {
        return this.getCurrentEngine().servtimeReady();
    }

    @Override
    public final void setListeners(DuplicateListener CIL, EngineEventListener EL) {
        // Both listeners go straight to the engine, which decides what a null listener means.
        this.getCurrentEngine().setListeners(CIL, EL);
    }

    @Override
    public final void setRate(int rateMillis) {
        this.getCurrentEngine().setRate(rateMillis);
    }

    @Override
    public final void tagDisconnected() {
        this.getCurrentEngine().tagDisconnected();
    }
}
