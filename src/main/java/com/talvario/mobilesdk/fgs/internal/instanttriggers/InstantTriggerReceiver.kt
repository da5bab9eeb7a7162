/*
 * Callback that InstantTriggerBroadcastReceiver hands each received broadcast intent to.
 */
package com.talvario.mobilesdk.fgs.internal.instanttriggers

import android.content.Intent

internal interface InstantTriggerReceiver {
    fun onReceive(intent: Intent)
}
