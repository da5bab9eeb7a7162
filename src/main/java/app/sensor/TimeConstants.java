/*
 * Millisecond timeouts: 5 s is 5000, 15 s is 15000 and 15 min is 900000. DEFAULT_FLAGS is 0.
 */
package app.sensor;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final int DEFAULT_FLAGS = 0;
    public static final long SHORT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
    public static final long MEDIUM_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    public static final long LONG_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(15);
}
