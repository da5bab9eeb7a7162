package androidx.compose.foundation.text.modifiers;

import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talvario.sdk.CLog;

/**
 * R8's bucket of outlines under the name the files use: string building, hash steps, running SQL
 * statements and CLog.i(tag, message + value).
 */
public final class i_2 {
    private i_2() {
    }

    public static String n(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder q(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * multiplier. */
    public static int c(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** Runs each statement on the database in order. */
    public static void w(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    public static void y(String message, Object value, String tag) {
        CLog.i(tag, message + value);
    }

    public static void B(StringBuilder message, Object value, String tag) {
        CLog.i(tag, message.append(value).toString());
    }
}
