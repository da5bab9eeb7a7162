package com.talvario.sdk.internal.types

/** Which detector finds phone-only trips: the legacy background detector or the unified one. */
enum class PhoneOnlyDriveDetectorType {
    LEGACY,
    UNIFIED;

    companion object {
        /** The type of that name, in any case; null when there is none. */
        @JvmStatic
        fun safeValueOf(name: String?): PhoneOnlyDriveDetectorType? =
            entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) }
    }
}
