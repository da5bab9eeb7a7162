/*
 * Runs a callback on an object and swallows any Throwable it raises, logging each one under the
 * given source unless it is a cancellation.
 */
package com.talvario.sdk.internal.util;

import com.talvario.mobilesdk.core.internal.Logger2;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swallow an error (except cancellation) while calling [block], logging it.
 */
public final class SuppressErrorKt {
    public static final <T> void suppressError(T object, String logSource, Function1 block) {
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            block.invoke(object);
        } catch (Throwable t) {
            // Cancellation exceptions are also caught here. They are only left out of the log, not
            // rethrown.
            if (!(t instanceof CancellationException)) {
                Logger2.log(Logger2.INSTANCE, logSource, "Suppressed error", null, t , 4, null);
            }
        }
    }
}
