package com.talvario.sdk.internal.udd.selector

import javax.inject.Qualifier

/** The SelectedDriveDetector that runs the unified drive detector as movement detector. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnifiedMovementDriveDetector
