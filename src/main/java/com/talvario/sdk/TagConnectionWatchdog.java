/*
 * Aborts a tag's BLE connection when an operation runs past its deadline. Scheduling posts this
 * Runnable on a main-looper Handler, and run logs the state and calls abortConnection. The
 * scheduling methods are synchronized over the deadline, timeout and name.
 */
package com.talvario.sdk;

import android.os.Handler;
import android.os.Looper;

class TagConnectionWatchdog implements Runnable {
    // Keeps an existing deadline that is later than the new one;
    // otherwise cancels it and schedules the new one.
    public synchronized void scheduleWithTimeout(long msTimeout, String name) {
        long now = Clock.now();
        long thisDeadline = now + msTimeout;
        // Example: with an existing deadline of 30000, a call at 10000 with a 15000 ms timeout
        // gives 25000, so the existing deadline is kept.
        if (thisDeadline < deadline) {
            CLog.d("TagConnectionWatchdog", "Existing pet is already in the future");
            return;
        }
        cancel();
        timeoutMs = msTimeout;
        operationName = name;
        deadline = thisDeadline;
        handler.postDelayed(this, msTimeout);
    }

    public synchronized void start(String name) {
        // Uses the default 20000 ms timeout.
        scheduleWithTimeout(20000, name);
    }

    public synchronized void cancel() {
        // Zeroing the deadline lets the next scheduling call always replace it.
        deadline = 0;
        handler.removeCallbacks(this);
    }

    public TagConnectionWatchdog(TagConnectionManager connection) {
        this.connection = connection;
        handler = new Handler(Looper.getMainLooper());
    }

    private final TagConnectionManager connection;
    private final Handler handler;
    private long deadline = 0;
    private long timeoutMs = 20000;

    private String operationName;

    @Override
    public void run() {
        CLog.i("TagConnectionWatchdog", "BTLE Connection timed out during " + operationName + " after " + timeoutMs + " ms. Aborting connection to " + connection.getDeviceAddress()
                + ". Was " + connection.getConnectionState());
        connection.abortConnection();
    }
}
