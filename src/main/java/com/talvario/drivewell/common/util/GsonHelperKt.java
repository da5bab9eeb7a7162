/*
 * Parses JSON into a given type using one shared Gson built from GsonHelper's builder.
 */
package com.talvario.drivewell.common.util;

import com.talvario.sdk.CLog;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonHelperKt {
    private static final Gson gson = GsonHelper.Companion.getBuilder().create();

    public static final <T> T fromJson(String str, Type type) {
        try {
            // Any parse failure is logged with the input string and the target type and then
            // returns null, so callers must treat null as a failed parse.
            return (T) gson.fromJson(str, type);
        } catch (Exception e) {
            CLog.e("GsonUtil", "Unable to parse string " + str + " to type " + type, (Throwable) e);
            return null;
        }
    }
}
