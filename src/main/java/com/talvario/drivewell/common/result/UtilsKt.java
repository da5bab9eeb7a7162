/*
 * Turns raw JSON strings into domain models or V1 server error models with Gson. Parse failures
 * are logged and recovered from instead of thrown. withDomainModelOrV1Error combines both, making
 * a string success into a typed success or an error.
 */
package com.talvario.drivewell.common.result;

import com.talvario.sdk.CLog;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.sensor.Intrinsics;

public final class UtilsKt {
    private static final String TAG = "ApiResultUtils";

    public static final <T> T toDomainModel(String str, TypeToken<T> typeToken) {
        T result;
        Intrinsics.B(str, "<this>");
        try {
            result = (T) new GsonBuilder().create().fromJson(str, typeToken.getType());
        } catch (Exception e) {
            CLog.e(TAG, "Incorrect data format: " + str, e);
            // Any parse exception yields null, so callers must treat null as failure.
            result = null;
        }
        return result;
    }

    public static final ServerErrorResponse.ApiV1 toV1ErrorModel(String str) {
        Intrinsics.B(str, "<this>");
        ServerErrorResponse.ApiV1 apiV1;
        try {
            Object parsed = new GsonBuilder().create().fromJson(str, ServerErrorResponse.ApiV1.class);
            Intrinsics.w(parsed);
            apiV1 = (ServerErrorResponse.ApiV1) parsed;
        } catch (Exception e) {
            CLog.e(TAG, "Incorrect response data format: " + str, e);
            // A body that fails to parse, such as plain text, still yields an error model whose
            // detail is the raw text.
            apiV1 = new ServerErrorResponse.ApiV1(null, new ServerErrorResponse.ApiV1.Detail(str));
        }
        return apiV1;
    }

    public static final <T> CommonResult<T, ServerErrorResponse.ApiV1> withDomainModelOrV1Error(CommonResult.Success<String> success, TypeToken<T> typeToken) {
        Intrinsics.B(success, "<this>");
        Object domainModel = toDomainModel(success.getData(), typeToken);
        return domainModel != null ? new CommonResult.Success(domainModel, success.getMessage()) : new CommonResult.Error(toV1ErrorModel(success.getData()));
    }
}
