package com.talvario.mobilesdk.drivedetector.internal.permission;

import V4.r_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

/**
 * Controls reading and updating [PermissionStatus].
 */
public interface PermissionManager {

    /**
     * The watchable collection of [PermissionStatus] in this app.
     */
    public abstract h_2 getPermissions();

    /**
     * Reads the state of the required and optional permissions.
     *
     * To watch the results, use [getPermissions].
     */
    public abstract Object refreshPermissions(Continuation<? super r_2> continuation);
}
