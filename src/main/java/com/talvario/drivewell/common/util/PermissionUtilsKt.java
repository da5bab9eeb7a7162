/*
 * Checks whether the app holds READ_CONTACTS. 0 is PackageManager.PERMISSION_GRANTED, so any other
 * result, including denied (-1), returns false.
 */
package com.talvario.drivewell.common.util;

import android.content.Context;

import compat.AndroidPhoneWrapper;

public final class PermissionUtilsKt {
    public static final boolean hasReadContactsPermission(Context context) {
        return AndroidPhoneWrapper.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0;
    }
}
