/*
 * Decrypts a byte array with the given IV and key and returns the resulting bytes.
 */
package com.talvario.mobilesdk.util.internal;

import java.security.GeneralSecurityException;

public interface HashHelper {
    byte[] decrypt(byte[] iv, byte[] key, byte[] data) throws GeneralSecurityException, ReflectiveOperationException;
}
