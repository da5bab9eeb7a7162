/*
 * Reads typed settings out of a raw configuration map whose values may be strings, numbers,
 * booleans or already-typed enums. Each getter looks up one fixed key and converts the value
 * leniently, mostly through LenientValuesKt. When the key is absent or the value cannot be
 * converted, the getter falls back to a default from KotlinAccessors.INSTANCE. isUddEnabled
 * combines the two drive detector getters, so it follows their fallbacks.
 */
package com.talvario.sdk.internal.config;

import com.talvario.sdk.KotlinAccessors;
import com.talvario.sdk.internal.types.PhoneOnlyDriveDetectorType;
import com.talvario.sdk.types.DriveDetectorType;

import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

import app.sensor.DurationFactory;
import app.sensor.Intrinsics;

public final class ConfigurationPropertiesKt {
    /**
     * Accepts a DriveDetectorType as is, a String holding a decimal integer, or an Integer; the
     * last two are mapped through DriveDetectorType.getEnum. For example "2" becomes getEnum(2),
     * while "abc", a Long or a missing key leave the result null, so the default code is used.
     */
    public static final DriveDetectorType getActiveDriveDetector(Map<String, ? extends Object> map) {
        DriveDetectorType safeValueOf;
        Intrinsics.checkNotNullParameter(map, "<this>");
        Object obj2 = map.get("active_drive_detector");
        if (obj2 != null) {
            if (obj2 instanceof DriveDetectorType) {
                safeValueOf = (DriveDetectorType) obj2;
            } else if (obj2 instanceof String) {
                Integer intOrNull = StringsKt.toIntOrNull((String) obj2);
                if (intOrNull != null) {
                    safeValueOf = DriveDetectorType.getEnum(intOrNull.intValue());
                } else {
                    safeValueOf = null;
                }
            } else if (obj2 instanceof Integer) {
                safeValueOf = DriveDetectorType.getEnum(((Number) obj2).intValue());
            } else {
                safeValueOf = null;
            }
        } else {
            safeValueOf = null;
        }
        // Also reached when getEnum returns null for a parsed code. The default lookup is then
        // checked with checkNotNullExpressionValue rather than passed on as null.
        if (safeValueOf == null) {
            safeValueOf = DriveDetectorType.getEnum(KotlinAccessors.INSTANCE.getActiveDriveDetectorDefault());
            Intrinsics.checkNotNullExpressionValue(safeValueOf, "getEnum(...)");
        }
        return safeValueOf;
    }

    public static final long getActiveIdleNotificationDelay(Map<String, ? extends Object> map) {
        long duration;
        Intrinsics.checkNotNullParameter(map, "<this>");
        // The stored integer is read as milliseconds, so "1500" or 1500 gives a 1.5 second
        // Duration, returned in its packed long form. A Long value is not accepted by lenientInt
        // and falls back to the default.
        Integer lenientInt = LenientValuesKt.lenientInt(map.get("active_idle_notification_delay"));
        if (lenientInt != null) {
            duration = DurationFactory.toDuration(lenientInt.intValue(), DurationUnit.MILLISECONDS);
        } else {
            duration = KotlinAccessors.INSTANCE.getActiveIdleNotificationDelayDefault_UwyO8pc();
        }
        return duration;
    }

    public static final boolean getFleetUser(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Fleet status comes from the "enable_off_duty_schedule" key. Only true or false, as a
        // Boolean or a case-insensitive string, count; anything else takes the boxed default.
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("enable_off_duty_schedule"));
        if (lenientBoolean == null) {
            lenientBoolean = KotlinAccessors.INSTANCE.isFleetUserDefault();
            Intrinsics.checkNotNullExpressionValue(lenientBoolean, "<get-isFleetUserDefault>(...)");
        }
        return lenientBoolean.booleanValue();
    }

    public static final PhoneOnlyDriveDetectorType getPhoneOnlyDriveDetectorType(Map<String, ? extends Object> map) {
        PhoneOnlyDriveDetectorType phoneOnlyDriveDetectorType;
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Unlike getActiveDriveDetector, this getter does not recognise integer values; only an
        // enum instance or a String name is converted.
        Object obj2 = map.get("phone_only_drive_detector_type");
        PhoneOnlyDriveDetectorType.Companion companion = PhoneOnlyDriveDetectorType.Companion;
        if (obj2 != null) {
            if (obj2 instanceof PhoneOnlyDriveDetectorType) {
                phoneOnlyDriveDetectorType = (PhoneOnlyDriveDetectorType) obj2;
            } else if (obj2 instanceof String) {
                phoneOnlyDriveDetectorType = companion.safeValueOf((String) obj2);
            } else {
                phoneOnlyDriveDetectorType = null;
            }
        } else {
            phoneOnlyDriveDetectorType = null;
        }
        // Any null so far, whether from a missing key, an unsupported type or safeValueOf, is
        // replaced by safeValueOf applied to the default string.
        return phoneOnlyDriveDetectorType != null ? phoneOnlyDriveDetectorType : companion.safeValueOf(KotlinAccessors.INSTANCE.getPhoneOnlyDriveDetectorTypeDefault());
    }

    /**
     * The remaining boolean getters share this shape: lenientBoolean on a single key, with the
     * KotlinAccessors default whenever it returns null. For example "TRUE" gives true, while "yes"
     * or 1 gives the default.
     */
    public static final boolean getServiceForeground(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("run_service_foreground"));
        return lenientBoolean != null ? lenientBoolean.booleanValue() : KotlinAccessors.INSTANCE.getServiceForegroundDefault();
    }

    public static final boolean getServiceForegroundUserSetting(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("run_service_foreground_user_setting"));
        return lenientBoolean != null ? lenientBoolean.booleanValue() : KotlinAccessors.INSTANCE.getServiceForegroundUserSettingDefault();
    }

    public static final boolean getUseAppOnlyDriveDetectorAsMovementDetector(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("use_apponly_drive_detector_as_movement_detector"));
        return lenientBoolean != null ? lenientBoolean.booleanValue() : KotlinAccessors.INSTANCE.getUseAppOnlyDriveDetectorAsMovementDetectorDefault();
    }

    public static final boolean isDuplicateServiceNotificationSkipped(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("is_dup_fgs_noti_skipped"));
        return lenientBoolean != null ? lenientBoolean.booleanValue() : KotlinAccessors.INSTANCE.isDuplicateServiceNotificationSkippedDefault();
    }

    public static final boolean isNullServiceNotificationAllowed(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get("is_null_fgs_noti_allowed"));
        return lenientBoolean != null ? lenientBoolean.booleanValue() : KotlinAccessors.INSTANCE.getNullServiceNotificationAllowedDefault();
    }

    public static final boolean isUddEnabled(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Both parts read their keys with the same fallbacks. Because of the &&, the phone-only
        // type is evaluated only when the active detector resolves to PHONE_ONLY. For an empty
        // map, the result depends on whether both defaults resolve to PHONE_ONLY and UNIFIED.
        return getActiveDriveDetector(map) == DriveDetectorType.PHONE_ONLY && getPhoneOnlyDriveDetectorType(map) == PhoneOnlyDriveDetectorType.UNIFIED;
    }
}
