/*
 * Holds one SHA-256 MessageDigest and one AesDecryptor. Both are made at construction, and the
 * getters return them unchanged.
 */
package com.talvario.mobilesdk.util.internal;

import java.security.MessageDigest;

import app.sensor.Intrinsics;

public final class Sha256Digester implements DigestHolder {
    private final HashHelper helper;
    private final MessageDigest digest;

    public Sha256Digester() {
        try {
            // SHA-256 is a required algorithm on Java and Android, so this lookup is not expected
            // to fail. Any throwable is rethrown unchanged.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            this.digest = instance;
            this.helper = new AesDecryptor();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void noop() {}

    @Override
    public final HashHelper getHelper() {
        return this.helper;
    }

    @Override
    public final MessageDigest getDigest() {
        // MessageDigest keeps state between update and digest calls, and every caller of getDigest
        // gets this same instance.
        return this.digest;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
