/*
 * Adapts a filter engine to the TupleSink interface. Each of the three push methods checks its
 * string arguments and forwards them unchanged to the engine method of the same name. Any
 * Throwable from the checks or the engine is rethrown unchanged through rethrowUnchecked. Callers
 * therefore see the original exception, even though the sink does not declare it.
 */
package com.talvario.sdk.internal.tuplewriter;

import com.talvario.sdk.internal.engine.FilterEngineInterface;

import app.sensor.Intrinsics;

public final class FilterEngineTupleSink implements TupleSink {
    private final com.talvario.sdk.internal.engine.FilterEngineInterface filterEngine;

    public FilterEngineTupleSink(com.talvario.sdk.internal.engine.FilterEngineInterface fe) {
        Intrinsics.checkNotNullParameter(fe, "fe");
        this.filterEngine = fe;
    }

    @Override // com.talvario.sdk.internal.tuplewriter.TupleSink
    public void pushJSON(String name, String entity) {
        // The null checks sit inside the try, so their failures leave through the same rethrow
        // path as engine errors.
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(entity, "entity");
            this.filterEngine.pushJSON(name, entity);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override // com.talvario.sdk.internal.tuplewriter.TupleSink
    public void pushJSONListEntry(String name, String entry) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(entry, "entry");
            this.filterEngine.pushJSONListEntry(name, entry);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override // com.talvario.sdk.internal.tuplewriter.TupleSink
    public void pushLocationAsJSON(String location, boolean z) {
        try {
            Intrinsics.checkNotNullParameter(location, "location");
            // Only location is checked; the boolean flag is passed through as given.
            this.filterEngine.pushLocationAsJSON(location, z);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Passes checked exceptions from the engine through without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets the original Throwable propagate; the declared
        // RuntimeException return is never produced, which is why callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
