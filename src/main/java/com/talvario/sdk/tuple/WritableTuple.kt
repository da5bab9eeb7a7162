package com.talvario.sdk.tuple

/**
 * A record of the trip data stream. [type] names the stream the record goes to; it and the flags
 * are not part of the record's JSON. expiresAtCommit marks a record that the engine replaces at
 * each commit; isSystemShutdown one that must be written before the process stops.
 */
abstract class WritableTuple @JvmOverloads constructor(
    @Transient @JvmField val type: String,
    @Transient @JvmField val expiresAtCommit: Boolean = false,
    @Transient @JvmField val isSystemShutdown: Boolean = false,
) : Tuple
