package app.sensor;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;

/**
 * Small helpers: closing a stream after a block, and one-element sets.
 */
public final class Common {
    private Common() {
    }

    /**
     * Closes the resource at the end of a block. When the block failed with cause, a failure to
     * close is added to it as suppressed; otherwise it is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }
}
