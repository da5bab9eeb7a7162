/*
 * Holds one Gson instance, built on first access through kotlin.Lazy and reused.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.LazyInitializers;

public final class GsonHolder2 {
    // Lazily created Gson instance
    public static final kotlin.Lazy gson = kotlin.LazyKt.lazy(LazyInitializers.gsonInitializer);
}
