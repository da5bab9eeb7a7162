/*
 * Declares the accessors of the per-initialization foreground service graph, and of the smaller
 * graph used to deinitialize. DaggerFgsComponent and DaggerFgsDeinitComponent implement them.
 * FgsScope on FgsComponent means scoped bindings are held once for each component instance.
 */
package com.talvario.mobilesdk.fgs.internal

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler
import com.talvario.mobilesdk.fgs.internal.autoexit.DelayedExit
import com.talvario.mobilesdk.fgs.internal.controller.FgsController
import com.talvario.mobilesdk.fgs.internal.instanttriggers.InstantTriggerReceiver
import com.talvario.mobilesdk.fgs.internal.notification.InternalNotificationManager
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.SyncSdkConfiguration
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager

/**
 * The foreground service graph of one initialization (DaggerFgsComponent).
 */
@FgsScope
internal interface FgsComponent {
    fun buildVersion(): BuildVersion

    fun componentEnabler(): ComponentEnabler

    /**
     * Returns the same object as fgsController.
     */
    fun cmtFgsManager(): CmtFgsManager

    fun fgsController(): FgsController

    fun fgsManagerInternal(): InternalFgsManager

    fun cmtNotificationManager(): CmtNotificationManager

    fun internalNotificationManager(): InternalNotificationManager

    fun delayedExit(): DelayedExit

    /**
     * Backed by the same InstantTriggersImpl that the internal fgs manager receives.
     */
    fun instantTriggerReceiver(): InstantTriggerReceiver

    fun syncSdkConfiguration(): SyncSdkConfiguration
}

/**
 * What deinitialize needs without a configuration: switching the components off.
 */
internal interface FgsDeinitComponent {
    /**
     * Each call returns a new enabler.
     */
    fun componentEnabler(): ComponentEnabler
}
