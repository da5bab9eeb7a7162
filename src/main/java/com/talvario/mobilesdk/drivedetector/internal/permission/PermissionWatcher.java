package com.talvario.mobilesdk.drivedetector.internal.permission;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The API to wait until certain permissions are granted.
 */
public interface PermissionWatcher {

    /**
     * Waits for the given [permissions] to be granted.
     */
    public abstract Object waitForPermission(List<String> permissions, Continuation<? super Unit> continuation);
}
