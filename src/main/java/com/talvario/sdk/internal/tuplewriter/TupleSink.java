package com.talvario.sdk.internal.tuplewriter;

/** Where JSON records of the trip data stream end up. */
public interface TupleSink {
    void pushJSON(String name, String entity);

    void pushJSONListEntry(String name, String entry);

    void pushLocationAsJSON(String location, boolean z);

    /** Runs [first] before records reach a stream: at once here, or each time a stream opens. */
    default void beforeEachStream(Runnable first) {
        first.run();
    }
}
