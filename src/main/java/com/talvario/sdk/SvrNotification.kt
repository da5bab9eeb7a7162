package com.talvario.sdk

import androidx.work.ForegroundInfo

/**
 * The notification SvrUploadWorker runs under when WorkManager runs it in the foreground. The app
 * configures it before any SVR alert is sent; get() is null until then.
 */
fun interface SvrNotification {
    fun getForegroundInfo(): ForegroundInfo

    companion object {
        @Volatile
        private var provider: SvrNotification? = null

        @JvmStatic
        fun get(): SvrNotification? = provider

        @JvmStatic
        fun configure(notification: SvrNotification?) {
            provider = notification
        }
    }
}
