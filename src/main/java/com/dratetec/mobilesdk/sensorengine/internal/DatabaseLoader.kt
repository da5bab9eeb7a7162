package com.dratetec.mobilesdk.sensorengine.internal

import javax.inject.Provider

/**
 * Gets the database from its provider on first use.
 */
class DatabaseLoader(private val provider: Provider<*>) : () -> Any? {
    override fun invoke(): Any? = provider.get()
}
