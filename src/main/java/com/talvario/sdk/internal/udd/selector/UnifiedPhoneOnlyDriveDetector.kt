package com.talvario.sdk.internal.udd.selector

import javax.inject.Qualifier

/** The SelectedDriveDetector that runs the unified drive detector for phone-only trips. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnifiedPhoneOnlyDriveDetector
