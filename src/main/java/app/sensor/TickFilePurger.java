/*
 * Requests a purge of tick files from the tick file manager for a given scope. A HOUSEKEEPING
 * purge is skipped with a warning until the filter engine clock is available. Otherwise two
 * windows are built, one on the device clock and one on the filter-engine clock. Both go into a
 * TickFilePurgeLambda that the SensorTaskRunner runs. For the scope mapped to switch case 1, each
 * window runs from 14 days back to 3 days ahead; for case 2, both windows are empty.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.TickFilePurgeLambda;
import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model.TickFilePurgeScope;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import clock.ClockUtils;
import kotlin.Unit;
import helper.HashHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.LongRange;

public final class TickFilePurger implements TickFilePurgeAction {

    public final SensorTaskRunner tickFileManager;
    public final TimeProvider3 timeProvider;
    public final TimeProvider2 filterEngineTimeProvider;

    public TickFilePurger(SensorTaskRunner tickFileManager, TimeProvider3 timeProvider, TimeProvider2 filterEngineTimeProvider) {
        Intrinsics.checkNotNullParameter(tickFileManager, "tickFileManager");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.tickFileManager = tickFileManager;
        this.timeProvider = timeProvider;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }

    @Override
    public Object purge(TickFilePurgeScope scope, Continuation continuation) {
        long retention = RETENTION_MILLIS;
        long grace = GRACE_MILLIS;
        // Only the HOUSEKEEPING scope waits for the FE clock. Here it returns Unit without calling
        // the manager at all.
        if (scope == TickFilePurgeScope.HOUSEKEEPING && !this.filterEngineTimeProvider.isClockAvailable()) {
            Map map = kotlin.collections.MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logWarning(TickFilePurger.class.getSimpleName(), "Not purging old tick files as FE clock is not yet available.", map, null);
            return Unit.INSTANCE;
        }

        Map map2 = HashHelper.mapOf("scope", scope.toString());
        SensorEngineLoggerHub.INSTANCE.logWarning(TickFilePurger.class.getSimpleName(), "Purging tick files requested.", map2, null);
        
        // The two clocks are read once, so both windows are anchored to the same moment of this
        // call.
        long now = this.timeProvider.currentTimeMillis();
        long e = ClockUtils.filterEngineMillis(this.filterEngineTimeProvider);
        LongRange timestampRange;
        switch (TickFilePurgeScopeSwitchMap.$SwitchMap$com$dratetec$mobilesdk$sensorengine$internal$tickuploader$model$TickFilePurgeScope[scope.ordinal()]) {
            case 1:
                // Inclusive window [now - 14 d, now + 3 d]. Example: now = 1,728,000,000 ms gives
                // 518,400,000 to 1,987,200,000.
                timestampRange = new LongRange(now - retention, now + grace);
                break;
            case 2:
                LongRange g2 = LongRange.Companion.getEMPTY();
                // Case 2 passes an empty range instead of a time window.
                timestampRange = LongRange.Companion.getEMPTY();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        LongRange servtimeRange;
        // Uses the same scope mapping as above, so both windows always come from the same case.
        // This one is built from the FE millis e rather than the device clock.
        switch (TickFilePurgeScopeSwitchMap.$SwitchMap$com$dratetec$mobilesdk$sensorengine$internal$tickuploader$model$TickFilePurgeScope[scope.ordinal()]) {
            case 1:
                servtimeRange = new LongRange(e - retention, e + grace);
                break;
            case 2:
                LongRange g2 = LongRange.Companion.getEMPTY();
                servtimeRange = LongRange.Companion.getEMPTY();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        TickFilePurgeLambda action = new TickFilePurgeLambda(timestampRange, servtimeRange, this, null);
        Object result = this.tickFileManager.run(action, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends. Any result that completed at
        // once is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in the static block to 14 days, that is 1,209,600,000 ms, and subtracted from each
     * clock's current time.
     */
    public static final long RETENTION_MILLIS;

    /**
     * Set to 3 days, that is 259,200,000 ms, and added after each clock's current time.
     */
    public static final long GRACE_MILLIS;

    static {
        TimeUnit timeUnit = TimeUnit.DAYS;
        RETENTION_MILLIS = timeUnit.toMillis(14L);
        GRACE_MILLIS = timeUnit.toMillis(3L);
    }

}
