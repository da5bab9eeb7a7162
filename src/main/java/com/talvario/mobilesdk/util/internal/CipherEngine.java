/*
 * Declares a symmetric cipher contract with paired encrypt and decrypt operations, one pair over
 * raw byte arrays and one over strings. Every operation can raise the same eight checked
 * key-store, key and cipher exceptions, so code holding a CipherEngine has to catch or rethrow
 * them at each call.
 */
package com.talvario.mobilesdk.util.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherEngine {
    /**
     * All eight declared exceptions extend java.security.GeneralSecurityException, so a caller may
     * catch that single type instead of listing each one.
     */
    byte[] decrypt(byte[] cipherBytes)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            UnrecoverableKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;

    /**
     * String overload; how text becomes cipher bytes is up to the implementation, so feed it only
     * strings produced by the same engine's string encrypt.
     */
    String decrypt(String cipherText)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            UnrecoverableKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;

    byte[] encrypt(byte[] plainBytes)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            UnrecoverableKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;

    String encrypt(String plainText)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            UnrecoverableKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;
}
