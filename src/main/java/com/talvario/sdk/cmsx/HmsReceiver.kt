package com.talvario.sdk.cmsx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvario.sdk.CLog

/**
 * The receiver for Huawei mobile services' location results. The app carries no HMS client, so
 * CmsProvider never registers it for results and anything it gets is only logged.
 */
class HmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CLog.w("HmsReceiver", "HMS location results are not supported: ${intent.action}")
    }
}
