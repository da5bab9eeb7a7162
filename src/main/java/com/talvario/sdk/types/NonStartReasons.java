package com.talvario.sdk.types;

import java.util.List;

/** Reasons that keep trip recording from starting, in the order they are reported. */
public enum NonStartReasons {
    NOAUTH,
    USER_DRIVE_DETECTION_DISABLED,
    REMOTE_DRIVE_DETECTOR_DISABLED,
    USER_BEFORE_START_RECORDING_DATE,
    USER_AFTER_EXPIRED_DATE,
    INVALID_COUNTRY,
    AIRPLANE_MODE,
    BT_DISABLED,
    BT_PERMISSION,
    STANDBY_ENABLED,
    LOW_BATTERY,
    POWER_SAVE,
    BACKGROUND_RESTRICTED;

    /** Same reasons in the same order; two nulls are equal. */
    public static boolean equalLists(List<NonStartReasons> a, List<NonStartReasons> b) {
        return a == null ? b == null : a.equals(b);
    }
}
