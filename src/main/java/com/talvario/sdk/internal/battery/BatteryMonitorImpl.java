/*
 * Keeps the latest battery reading so that trips start only with enough charge, and so that the
 * drain over a trip can be measured. read() pulls the current battery status and updates the
 * level, the charging flag and the baseline. getBatteryDrainRate() compares that baseline with the
 * latest level, and discardBatteryPoint() clears the baseline so the next read() sets a fresh one.
 * Every method that touches the fields is synchronized on the instance.
 */
package com.talvario.sdk.internal.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;

import com.talvario.sdk.CLog;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;

/**
 * Recording needs the phone charging or at least LOW_BATTERY_PERCENT charged. The drain rate is
 * the fall in charge between the first and latest readings since the last discard.
 */
public final class BatteryMonitorImpl implements BatteryMonitorInterface {
    private static final String TAG = "BatteryMonitor";
    static final int LOW_BATTERY_PERCENT = 15;

    private final Context context;
    private final DeviceEventsManagerInterface deviceEvents;
    /**
     * -1 means no valid reading yet; otherwise it holds the charge as a percentage of the scale.
     */
    private float level = -1;
    private boolean charging = false;
    /**
     * Baseline for the drain rate; -1 means there is none, so the next read() takes one.
     */
    private float firstLevel = -1;
    private long firstMs = 0;
    private boolean lowReported = false;

    public BatteryMonitorImpl(Context context, DeviceEventsManagerInterface deviceEvents) {
        this.context = context;
        this.deviceEvents = deviceEvents;
    }

    @Override
    public synchronized void read() {
        // A null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
        // subscribing, so nothing has to be unregistered. A null result leaves the previous
        // reading in place.
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return;
        }
        int raw = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int plugged = status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // Missing extras come back as -1, so the reading is dropped rather than dividing by a bad
        // scale.
        if (raw < 0 || scale <= 0) {
            return;
        }
        // For example, raw 45 on scale 200 gives 22.5 percent.
        level = raw * 100f / scale;
        charging = plugged != 0;
        // While charging, the baseline follows the current level, so charge gained on the charger
        // never counts as drain.
        if (firstLevel < 0 || charging) {
            firstLevel = level;
            firstMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public synchronized double getBatteryDrainRate() {
        long elapsedMs = SystemClock.elapsedRealtime() - firstMs;
        // With no baseline or no reading the rate is 0, and a zero elapsed time never reaches the
        // division.
        if (firstLevel < 0 || level < 0 || elapsedMs <= 0) {
            return 0;
        }
        // Percent fallen per hour: 80 down to 74 over 1,800,000 ms gives 6 * 3,600,000 / 1,800,000
        // = 12. A rise in charge gives a negative value.
        return (firstLevel - level) * 3_600_000.0 / elapsedMs;
    }

    @Override
    public synchronized void discardBatteryPoint() {
        firstLevel = -1;
        firstMs = 0;
    }

    @Override
    public synchronized boolean isBatteryOkToRecordDrive(boolean refresh) {
        if (refresh || level < 0) {
            read();
        }
        // A battery that cannot be read counts as fine, so a missing reading never blocks
        // recording.
        return level < 0 || charging || level >= LOW_BATTERY_PERCENT;
    }

    @Override
    public boolean isBatteryOkToRecordDrive() {
        return isBatteryOkToRecordDrive(true);
    }

    @Override
    public synchronized void inTripBatteryCheck() {
        boolean ok = isBatteryOkToRecordDrive(true);
        if (!ok && !lowReported) {
            CLog.i(TAG, "battery low during trip: " + level + "%");
        }
        // Remembering the low state logs once per dip below the threshold, and logs again only
        // after the battery has recovered in between.
        lowReported = !ok;
    }
}
