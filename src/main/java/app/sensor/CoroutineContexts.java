package app.sensor;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under the name the file uses. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
