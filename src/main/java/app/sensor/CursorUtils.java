package app.sensor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the name the files use. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
