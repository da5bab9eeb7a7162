package com.talvario.sdk.internal.util

import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/** Asks the core for the device id once and keeps it. */
class DeviceIdProviderImpl(private val upstream: Provider<*>) : DeviceIdProvider {
    private val cached: String by lazy { runBlocking { (upstream.get() as AppInfoManager).deviceId() }.orEmpty() }

    override fun getDeviceId(): String = cached
}
