package com.talvario.sdk.internal.tuplewriter;

/** Where JSON records of the trip data stream end up. */
public interface TupleSink {
    void pushJSON(String name, String entity);

    void pushJSONListEntry(String name, String entry);

    void pushLocationAsJSON(String location, boolean z);
}
