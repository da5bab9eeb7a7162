package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck

import javax.inject.Scope

/**
 * One instance per stage component, built anew each time the stage starts.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LocationCheckStageScoped
