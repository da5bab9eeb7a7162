/*
 * Encrypts and decrypts strings and byte arrays with AES in GCM mode, using a key looked up by
 * alias in a key store that comes from the injected KeyStoreProvider. The string methods turn text
 * into bytes, run the byte methods, and carry the result as Base64 with no line breaks. Each
 * ciphertext is laid out as one IV-length byte, then the random IV, then the GCM output with its
 * tag, and decryption reads that same layout back. Both byte methods share one lock.
 */
package com.talvario.mobilesdk.util.internal

import android.util.Base64.NO_WRAP
import java.nio.ByteBuffer
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Provides methods to encrypt and decrypt using AES/GCM
 */
internal class AesGcmCipher(
        keystoreProvider: KeyStoreProvider,
        private val secureRandom: SecureRandom,
        private val base64Codec: Base64Codec
) : CipherEngine {
    /**
     * The provider's get is only called when keyStore is first read, which happens on the first
     * secretKey access inside encrypt or decrypt.
     */
    private val keyStoreLazy: Lazy<KeyStore> = lazy(keystoreProvider::get)
    private val keyStore by keyStoreLazy

    override fun encrypt(unencrypted: String): String {
        // Kotlin's toByteArray and String(ByteArray) both default to UTF-8, so text survives a
        // round trip through these two methods.
        val encrypted = encrypt(unencrypted.toByteArray())
        return base64Codec.encodeToString(encrypted, NO_WRAP)
    }

    override fun decrypt(encrypted: String): String {
        return String(decrypt(base64Codec.decode(encrypted, NO_WRAP)))
    }

    /**
     * Example: a 5-byte plaintext gives 21 bytes from doFinal (5 plus a 16-byte tag), so the
     * buffer is 1 + 12 + 21 = 34 bytes.
     */
    override fun encrypt(unencrypted: ByteArray): ByteArray = synchronized(lock) {
        // Using a 12-byte IV for GCM
        val iv = ByteArray(IV_LENGTH).apply {
            secureRandom.nextBytes(this)
        }

        Cipher.getInstance(TRANSFORMATION).run {
            init(
                    Cipher.ENCRYPT_MODE,
                    secretKey,
                    GCMParameterSpec(GCM_TAG_LENGTH, iv)
            )
            doFinal(unencrypted)
        }.let { encrypted ->
            ByteBuffer.allocate(1 /* 1 byte for iv length */ + iv.size + encrypted.size).run {
                put(iv.size.toByte())
                put(iv)
                put(encrypted)
                array()
            }
        }
    }

    override fun decrypt(encrypted: ByteArray): ByteArray = synchronized(lock) {
        ByteBuffer.wrap(encrypted.copyOf()).run {
            // The first byte gives the IV length and that many bytes are read as the IV; the rest
            // is ciphertext plus tag, and doFinal throws if the tag does not verify.
            val iv = ByteArray(get().toInt()).apply(this::get)
            val data = ByteArray(remaining()).apply(this::get)

            Cipher.getInstance(TRANSFORMATION).run {
                init(
                        Cipher.DECRYPT_MODE,
                        secretKey,
                        GCMParameterSpec(GCM_TAG_LENGTH, iv)
                )
                doFinal(data)
            }
        }
    }

    /**
     * The key is fetched again on every call; the alias must match the one AndroidKeyStoreProvider
     * generates.
     */
    private val secretKey: Key
        get() = keyStore.getKey("CMT_USER_SECRET_KEY_ALIAS", null)

    private val lock = Any()

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val GCM_TAG_LENGTH = 128
        const val IV_LENGTH = 12
    }
}
