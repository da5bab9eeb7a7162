/*
 * Defines hooks that receive the built-in key store provider and cipher and return the ones to
 * use, plus a way to create a SecureRandom.
 */
package com.talvario.mobilesdk.util.internal

import java.security.SecureRandom

abstract class CipherFactory {
  internal abstract fun createKeyStoreProvider(androidKeyStoreProvider: AndroidKeyStoreProvider): KeyStoreProvider

  internal abstract fun createCipher(aesGcmCipher: AesGcmCipher): CipherEngine

  companion object {
    internal fun newSecureRandom() = SecureRandom()
  }
}
