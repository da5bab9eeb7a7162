/*
 * Suspending calls that return the device and install identifiers as strings, and that ask for a
 * fresh install identifier.
 */
package com.talvario.mobilesdk.core.api.appinfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AppInfoManager {
    Object deviceId(Continuation<? super String> continuation);

    Object installId(Continuation<? super String> continuation);

    Object regenerateInstallId(Continuation<? super Unit> continuation);
}
