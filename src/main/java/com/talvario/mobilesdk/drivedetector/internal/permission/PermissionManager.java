package com.talvario.mobilesdk.drivedetector.internal.permission;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Controls reading and updating [PermissionStatus].
 */
public interface PermissionManager {

    /**
     * The watchable collection of [PermissionStatus] in this app.
     */
    public abstract Flow getPermissions();

    /**
     * Reads the state of the required and optional permissions.
     *
     * To watch the results, use [getPermissions].
     */
    public abstract Object refreshPermissions(Continuation<? super Unit> continuation);
}
