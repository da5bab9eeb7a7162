package com.talvario.sdk;

/** Builds the configuration record that opens the trip data stream. */
public interface ConfigTupleFactory {
    ConfigTuple create();
}
