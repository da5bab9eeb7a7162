package com.talvario.sdk.internal.standby;

/** Standby: the user pauses drive detection for a number of minutes. */
public interface StandbyModeManagerInterface {
    void clearMissedAlarms();

    void deregisterDevice();

    long getStandbyEndTime();

    boolean isInStandby();

    void recordExit();

    void setStandbyMinutes(int minutes);
}
