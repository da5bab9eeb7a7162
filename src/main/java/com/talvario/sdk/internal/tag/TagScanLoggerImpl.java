/*
 * Keeps the tuple writer it is given. TagScanLogger declares no methods for it to implement.
 */
package com.talvario.sdk.internal.tag;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;

public final class TagScanLoggerImpl implements TagScanLogger {
    private final TupleWriter writer;

    public TagScanLoggerImpl(TupleWriter writer) {
        this.writer = writer;
    }
}
