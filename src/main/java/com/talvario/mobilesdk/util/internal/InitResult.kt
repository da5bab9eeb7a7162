package com.talvario.mobilesdk.util.internal

/**
 * The key store provider that DefaultConfigProvider hands out: the Android key store.
 */
class InitResult : KeyStoreProvider by AndroidKeyStoreProvider()
