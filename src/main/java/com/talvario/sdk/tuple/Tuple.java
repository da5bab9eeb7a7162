package com.talvario.sdk.tuple;

/** A record of the trip data stream. */
public interface Tuple {
}
