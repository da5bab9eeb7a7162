/*
 * Counts network failures in a row. Once the configured count is reached, it blocks requests until
 * a time on the boot clock. Each further failure at or above that count moves the end of the block
 * later, and a success resets both values. There is one instance per process, and all of its
 * methods are synchronized.
 */
package com.talvario.sdk;

/**
 * Stops network requests after getMinimumFailureCountToBlockNetwork failures in a row, for up to
 * getMaximumSecondsNetworkCanBeBlocked seconds; a success closes it again.
 */
public class CircuitBreaker {
    private static CircuitBreaker instance;

    private final InternalConfiguration configuration;
    private int failures = 0;
    private long blockedUntilMs = 0;

    CircuitBreaker(InternalConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The configuration passed on the first call is kept; later arguments are ignored.
     */
    public static synchronized CircuitBreaker get(InternalConfiguration configuration) {
        if (instance == null) {
            instance = new CircuitBreaker(configuration);
        }
        return instance;
    }

    public synchronized boolean isRequestAllowed() {
        return Clock.elapsedRealtime() >= blockedUntilMs;
    }

    public synchronized void onSuccess() {
        failures = 0;
        blockedUntilMs = 0;
    }

    public synchronized void onFailure() {
        failures++;
        if (failures >= configuration.getMinimumFailureCountToBlockNetwork()) {
            // Example: with a minimum of 3 and a maximum of 30 s, a third failure at elapsed time
            // 100000 blocks requests until 130000.
            blockedUntilMs = Clock.elapsedRealtime() + configuration.getMaximumSecondsNetworkCanBeBlocked() * 1000L;
            CLog.w("CircuitBreaker", failures + " failures: network blocked");
        }
    }
}
