package app.sensor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** R8's merged statics (Dagger's Preconditions, Room's CursorUtil, SupervisorJob) under the name the files use. */
public final class Q0_2 {
    private Q0_2() {
    }

    /** Preconditions.checkNotNullFromProvides */
    public static <T> T P(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }

    /** Preconditions.checkBuilderRequirement, with the class first. */
    public static <T> void O(Class<T> clazz, T requirement) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int u0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** SupervisorJob() */
    public static CompletableJob v() {
        return SupervisorKt.SupervisorJob(null);
    }
}
