package app.sensor;

import dagger.internal.Factory;
import java.util.Objects;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** R8's bucket under the name the files use: kotlin.time's toDuration and the hash steps of the data classes' hashCode(). */
public final class DurationFactory {
    private DurationFactory() {
    }

    /** value.toDuration(unit) */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** value.toDuration(unit) */
    public static long toDuration(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** value.toDuration(unit) */
    public static long of(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * 31. */
    public static int combineHash(int hash, Object value) {
        return (hash + Objects.hashCode(value)) * 31;
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * 31. */
    public static int hashWithBoolean(int hash, boolean value) {
        return (hash + Boolean.hashCode(value)) * 31;
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * 31. */
    public static int combine(int hash, Object value) {
        return (hash + Objects.hashCode(value)) * 31;
    }

    /** The build and API level of the device the engine runs on. */
    public static final Factory<BuildInfo> buildMasterFactory = DeviceBuildInfo::new;
}
