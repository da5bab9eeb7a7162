/*
 * Supplies the Android key store, loaded once on the first get call. It makes sure an AES key for
 * GCM encryption and decryption exists under a fixed alias, and generates that key inside the key
 * store if it is missing.
 */
package com.talvario.mobilesdk.util.internal

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator

internal class AndroidKeyStoreProvider : KeyStoreProvider {
    private val keyStoreLazy = lazy { androidKeyStore }
    private val keyStore by keyStoreLazy

    /**
     * Each read of this getter builds a new instance, but only the lazy reads it, so loading and
     * the alias check run once.
     */
    private val androidKeyStore: KeyStore
        get() = KeyStore.getInstance(PROVIDER_NAME).apply {
            load(null)

            if (!containsAlias("CMT_USER_SECRET_KEY_ALIAS")) createSecretKey()
        }

    private fun createSecretKey() {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER_NAME).apply {
            // Randomized encryption is switched off so callers may pass their own IV, as
            // AesGcmCipher does; without this the key store rejects caller-supplied IVs.
            init(
                    KeyGenParameterSpec.Builder(
                            "CMT_USER_SECRET_KEY_ALIAS",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(false)
                            .build()
            )

            generateKey()
        }
    }

    override fun get(): KeyStore {
        return keyStore
    }

    private companion object {
        const val PROVIDER_NAME = "AndroidKeyStore"
    }
}
