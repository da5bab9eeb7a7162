package com.talvario.sdk.internal.battery;

/** The battery as it bears on recording trips. */
public interface BatteryMonitorInterface {
    /** Reads the battery and keeps the reading for the drain rate. */
    void read();

    /** Drain while recording, in percent per hour; 0 before two readings. */
    double getBatteryDrainRate();

    /** Forgets the readings, e.g. when a trip starts. */
    void discardBatteryPoint();

    /** Whether the battery allows recording a drive; with refresh the battery is read first. */
    boolean isBatteryOkToRecordDrive(boolean refresh);

    boolean isBatteryOkToRecordDrive();

    /** Reads the battery during a trip and records when it runs low. */
    void inTripBatteryCheck();
}
