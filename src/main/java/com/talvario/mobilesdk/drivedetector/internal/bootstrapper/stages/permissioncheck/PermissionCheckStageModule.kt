package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck

import javax.inject.Qualifier

object PermissionCheckStageModule {
    /**
     * The coroutine scope the stage runs in; it ends with the stage.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class StageScope
}
