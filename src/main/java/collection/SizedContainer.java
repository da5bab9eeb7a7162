package collection;

import com.dratetec.mobilesdk.sensorengine.internal.ActivityTransformer;
import com.talvario.mobilesdk.util.internal.RetryConfig;

import java.util.concurrent.TimeUnit;

/**
 * A retry configuration with RetryConfig's back-off (5 s, doubling, no cap) that gives up after the
 * number of retries given at construction; value is its retry policy, as the flows that retry with
 * it take it.
 */
public class SizedContainer extends RetryConfig {
    public final ActivityTransformer value;

    public SizedContainer(int maxRetries) {
        super(TimeUnit.SECONDS.toMillis(5), 2.0, maxRetries, Long.MAX_VALUE);
        this.value = getRetryPolicy()::invoke;
    }
}
