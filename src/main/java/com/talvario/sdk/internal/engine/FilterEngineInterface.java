package com.talvario.sdk.internal.engine;

/** The filter engine as the SDK feeds it: JSON records of the trip data stream. */
public interface FilterEngineInterface {
    void pushJSON(String name, String json);

    void pushJSONListEntry(String name, String json);

    void pushLocationAsJSON(String json, boolean z);
}
