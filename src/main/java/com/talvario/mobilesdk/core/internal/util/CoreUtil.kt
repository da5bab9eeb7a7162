package com.talvario.mobilesdk.core.internal.util

import com.talvario.mobilesdk.core.internal.Hasher
import com.talvario.mobilesdk.core.internal.LocalStorage
import com.talvario.mobilesdk.core.internal.LocaleProvider
import com.talvario.mobilesdk.core.internal.UtilityDependency
import dagger.internal.Factory

/** Hashes one text at a time: the delegate's digest is not thread-safe. */
class DelegatingHasher(private val delegate: Hasher) : Hasher {
    @Synchronized
    override fun hash(input: String): String = delegate.hash(input)
}

/** Supplies the locale source that the HTTP headers read. */
object LocalStorageFactory : Factory<LocalStorage> {
    @JvmStatic
    fun create(): LocalStorageFactory = this

    override fun get(): LocalStorage = LocaleProvider()
}

class Utility(val dependency: UtilityDependency)
