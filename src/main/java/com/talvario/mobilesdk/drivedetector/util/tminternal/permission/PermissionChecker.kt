/*
 * Answers whether the app holds a given permission, named by its string.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.permission

interface PermissionChecker {
    fun hasPermission(permission: String): Boolean
}
