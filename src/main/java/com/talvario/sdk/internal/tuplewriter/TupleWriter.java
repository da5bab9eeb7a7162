package com.talvario.sdk.internal.tuplewriter;

import com.talvario.sdk.tuple.WritableTuple;

/** Writes records into the trip data stream. */
public interface TupleWriter {
    void record(WritableTuple tuple);

    /** As record; with flush the record is written before this returns. */
    void record(WritableTuple tuple, boolean flush);

    /** Records the current Wi-Fi scan, tagged with the reason it was taken. */
    void logWiFi(String reason);
}
