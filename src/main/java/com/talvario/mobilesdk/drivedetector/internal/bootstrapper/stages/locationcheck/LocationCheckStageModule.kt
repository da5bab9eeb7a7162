package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck

import javax.inject.Qualifier

object LocationCheckStageModule {
    /**
     * The coroutine scope the stage runs in; it ends with the stage.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class StageScope
}
