package com.talvario.sdk.internal.engine;

/** The filter engine as the SDK feeds it: JSON records of the trip data stream. */
public interface FilterEngineInterface {
    void pushJSON(String name, String json);

    void pushJSONListEntry(String name, String json);

    void pushLocationAsJSON(String json, boolean z);

    /** Lets the engine's clock jump with the phone's clock, or holds it steady. */
    void allowClockJumps(boolean allow);

    /** The engine's clock in microseconds. */
    long getClockInMicros();

    /** Switches the engine's raw mode for the trip that starts. */
    void reconfigureFilterEngineIfNecessary(boolean rawMode);
}
