package com.talvario.sdk.internal.udd.selector

import javax.inject.Qualifier

/** The SelectedDriveDetector that runs the legacy background trip detector. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyPhoneOnlyDriveDetector
