package app.sensor;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import util.MapUtil;

/**
 * Each retryStart() call counts one failed start of the foreground service, and resetAttempts()
 * clears the count.
 */
public final class ForegroundServiceRetry implements StartStopController {
    public final Provider serviceManager;
    public final AtomicInteger attemptCounter;
    private static final int MAX_ATTEMPTS = 3;

    public ForegroundServiceRetry(Provider serviceManager) {
        super();
        this.serviceManager = serviceManager;
        this.attemptCounter = new AtomicInteger();
    }

    @Override
    public void resetAttempts() {
        this.attemptCounter.set(0);
    }

    @Override
    public void retryStart() {
        // getAndIncrement gives concurrent callers distinct counts, so only the calls that see 0,
        // 1 and 2 relaunch. The fourth and later calls only log an error until resetAttempts() resets
        // the counter.
        int currentAttempts = this.attemptCounter.getAndIncrement();
        Map parameters;
        if (currentAttempts < MAX_ATTEMPTS) {
            // The controller is fetched only on the retry path.
            ForegroundServiceManager controller = (ForegroundServiceManager) this.serviceManager.get();
            parameters = MapUtil.mapOf("attempts", String.valueOf(currentAttempts));
            SensorEngineLoggerHub.INSTANCE.logInfo(ForegroundServiceRetry.class.getSimpleName(), "Failed to start foreground service, will retry.", parameters, null);
            controller.startForegroundSafely(false);
        } else {
            parameters = MapUtil.mapOf("attempts", String.valueOf(currentAttempts));
            SensorEngineLoggerHub.INSTANCE.logError(ForegroundServiceRetry.class.getSimpleName(), "Failed to start foreground service at final attempt.", parameters, null);
        }

    }

}
