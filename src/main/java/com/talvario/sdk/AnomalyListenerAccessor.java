package com.talvario.sdk;

/** Starts and stops the anomaly listener with drive detection. */
public interface AnomalyListenerAccessor {
    void start();

    void stop();
}
