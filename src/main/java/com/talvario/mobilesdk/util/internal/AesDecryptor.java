/*
 * Decrypts AES data in CBC mode with PKCS5 padding, using a caller-supplied IV, key and
 * ciphertext, and returns the plaintext bytes.
 */
package com.talvario.mobilesdk.util.internal;

import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public final class AesDecryptor implements HashHelper {
    @Override
    public final byte[] decrypt(byte[] iv, byte[] key, byte[] data) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iv, "iv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // Both specs are built by looking up their constructors through reflection, which is why
        // the method declares reflection exceptions beside the cryptographic ones.
        IvParameterSpec ivSpec = IvParameterSpec.class.getConstructor(new byte[0].getClass()).newInstance(iv);
        SecretKeySpec keySpec = SecretKeySpec.class.getConstructor(new byte[0].getClass(), String.class).newInstance(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        // Mode 2 is Cipher.DECRYPT_MODE. The IV must be 16 bytes and the key 16, 24 or 32 bytes,
        // otherwise init throws.
        cipher.init(2, keySpec, ivSpec);
        // A wrong key usually surfaces here as BadPaddingException; ciphertext that is not a
        // multiple of 16 bytes raises IllegalBlockSizeException.
        byte[] decrypted = cipher.doFinal(data);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
        return decrypted;
    }
}
