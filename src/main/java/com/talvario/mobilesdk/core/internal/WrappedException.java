/*
 * Carries a required cause; as a direct Throwable subclass rather than a RuntimeException, it
 * counts as a checked exception in Java.
 */
package com.talvario.mobilesdk.core.internal;

public final class WrappedException extends Throwable {
    public WrappedException(Throwable cause) {
        super(cause);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
