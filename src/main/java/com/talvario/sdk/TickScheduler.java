package com.talvario.sdk;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

/**
 * Wakes the phone every intervalMinutes during a trip, so the recording is not held up by the CPU
 * sleeping between sensor batches. start() arms the first wake-up, each wake-up arms the next,
 * refresh() re-arms from now, and stop() ends it. A wake-up later than one and a half intervals is
 * logged: the phone's power saving held it back.
 */
public class TickScheduler {
    private static final String TAG = "TickScheduler";

    private final Context context;
    private final long intervalMs;
    private final DeviceEventsManager eventsManager;
    private final String alarmTag;
    private Handler handler;
    private boolean running;
    private long expectedAt;
    private int lateCount;

    private final AlarmManager.OnAlarmListener listener = this::onAlarm;

    public TickScheduler(Context context, int intervalMinutes, DeviceEventsManager eventsManager) {
        this.context = context;
        this.intervalMs = intervalMinutes * 60_000L;
        this.eventsManager = eventsManager;
        this.alarmTag = TAG + "/" + intervalMinutes;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        if (handler == null) {
            HandlerThread thread = new HandlerThread(alarmTag);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        running = true;
        arm();
    }

    public synchronized void refresh() {
        if (running) {
            arm();
        }
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        AlarmManager am = alarmManager();
        if (am != null) {
            am.cancel(listener);
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Wake-ups that came later than one and a half intervals. */
    public synchronized int getLateCount() {
        return lateCount;
    }

    synchronized void onAlarm() {
        if (!running) {
            return;
        }
        long late = SystemClock.elapsedRealtime() - expectedAt;
        if (late > intervalMs / 2) {
            lateCount++;
            CLog.w(TAG, alarmTag + " woke " + late + " ms late");
        }
        arm();
    }

    private void arm() {
        AlarmManager am = alarmManager();
        expectedAt = SystemClock.elapsedRealtime() + intervalMs;
        if (am == null) {
            return;
        }
        am.cancel(listener);
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, expectedAt, alarmTag, listener, handler);
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
