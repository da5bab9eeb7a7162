package com.talvario.sdk;

/** Logs the outcome of posting the device settings. */
class PostDeviceSettingsCallback extends SyncCallback {
    @Override
    public void finished(boolean needsReschedule) {
        CLog.i("Syncher", "device settings posted, needsReschedule=" + needsReschedule);
    }
}
