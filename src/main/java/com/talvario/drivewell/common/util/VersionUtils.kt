/*
 * Reports whether the device runs Android 13 (API 33, Tiramisu) or newer.
 */
package com.talvario.drivewell.common.util

import android.os.Build

object VersionUtils {
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
