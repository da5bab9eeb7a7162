package com.talvario.mobilesdk.crash.internal

/**
 * The last polling interval the server gave, kept across restarts.
 */
class CrashDatabaseHelper(private val settingsDao: CrashSettingsDao) {
    var pollingIntervalSeconds: Long?
        get() = settingsDao.getLong(POLLING_INTERVAL)
        set(value) {
            if (value != null) settingsDao.putLong(POLLING_INTERVAL, value)
        }

    private companion object {
        const val POLLING_INTERVAL = "pollingIntervalSeconds"
    }
}
