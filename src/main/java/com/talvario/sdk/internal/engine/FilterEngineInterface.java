package com.talvario.sdk.internal.engine;

import com.talvario.FilterEngine.DuplicateListener;
import com.talvario.FilterEngine.EngineEventListener;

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

    /** Hands the engine the back end's time, in microseconds, to stamp the trip data with. */
    void pushServerTimestamp(long timestampMicros);

    /** Sets (or, with nulls, clears) the listeners for duplicate data and for the engine's events. */
    void setListeners(DuplicateListener duplicateListener, EngineEventListener engineEventListener);
}
