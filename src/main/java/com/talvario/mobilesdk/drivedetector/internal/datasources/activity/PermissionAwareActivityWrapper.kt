/*
 * Gates the delegate's activity flows on permissions: every returned flow, when collected, first
 * suspends in the permission watcher on the delegate's own permission list, then collects the
 * delegate's flow unchanged.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class PermissionAwareActivityWrapper(
    @ActivityModule.RetryingWrapper private val delegate: ActivityRecognitionWrapper,
    private val permissionWatcher: PermissionWatcher,
) : ActivityRecognitionWrapper {

    /**
     * Read once at construction, so the wait checks the same list that the delegate reports.
     */
    override val permissionsNeeded = delegate.permissionsNeeded

    // Each upstream is only collected once the required permissions are granted.
    override fun observeActivityTransitionUpdatesForTuple(demoModeHint: Boolean): Flow<Any?> {
        // onStart runs on every collection, so each new collector waits again; if the wait throws,
        // the delegate flow is never collected and the error reaches the collector.
        return delegate.observeActivityTransitionUpdatesForTuple(demoModeHint).onStart {
            permissionWatcher.waitForPermission(permissionsNeeded)
        }
    }

    override fun observeActivityUpdates(backoffMillis: Long): Flow<Any?> {
        return delegate.observeActivityUpdates(backoffMillis).onStart {
            permissionWatcher.waitForPermission(permissionsNeeded)
        }
    }

    override fun observeActivityUpdatesForTuple(backoffMillis: Long): Flow<Any?> {
        return delegate.observeActivityUpdatesForTuple(backoffMillis).onStart {
            permissionWatcher.waitForPermission(permissionsNeeded)
        }
    }
}
