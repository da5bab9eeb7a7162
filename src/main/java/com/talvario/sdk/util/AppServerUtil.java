package com.talvario.sdk.util;

/** State kept for the app server's requests. */
public final class AppServerUtil {
    private AppServerUtil() {
    }

    /** The last processing sequence the server sent under that key; 0 before the first. */
    public static long getSequenceNumber(String key) {
        return Sp.get().getLong(key, 0L);
    }
}
