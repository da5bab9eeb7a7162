/*
 * Sends device settings through the Syncher, which is looked up from the context on first use.
 */
package com.talvario.sdk

import android.content.Context

internal class SyncherAccessorImpl(private val context: Context) : SyncherAccessor {
    private val syncher by lazy { Syncher.get(context) }

    override fun postDeviceSettings() {
        syncher.sendDeviceSettings(PostDeviceSettingsCallback())
    }
}
