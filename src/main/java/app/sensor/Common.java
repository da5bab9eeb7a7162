package app.sensor;

import java.io.Closeable;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

/** R8's bucket under the name the files use: kotlin.io's closeFinally and setOf(element). */
public final class Common {
    private Common() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
