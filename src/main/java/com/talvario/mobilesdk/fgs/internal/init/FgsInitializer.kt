/*
 * Serializes start-up and shutdown of the SDK's dependency graph behind one mutex, with the live
 * graph, the background job and the saved context as shared state. saveContext must run first,
 * because both initialize and deinitialize read the lateinit context and would throw without it.
 * initialize builds the graph once, enables components and starts two background loops; later
 * calls only log a warning. deinitialize cancels those loops, clears the notification, drops the
 * graph and disables components through a separate graph.
 */
package com.talvario.mobilesdk.fgs.internal.init

import android.annotation.SuppressLint
import android.content.Context
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.fgs.internal.CmtFgsImpl
import com.talvario.mobilesdk.fgs.internal.DaggerFgsComponent
import com.talvario.mobilesdk.fgs.internal.DaggerFgsDeinitComponent
import com.talvario.mobilesdk.fgs.internal.FgsComponent
import com.talvario.mobilesdk.fgs.internal.FgsComponentAccessor
import com.talvario.mobilesdk.fgs.tminternal.CmtFgs
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Initializes and tears down the [CmtFgs] SDK.
 */
@SuppressLint("StaticFieldLeak")
internal object FgsInitializer {

    private val mutex = Mutex()
    /**
     * Parent of both background loops, so cancelling it stops both children.
     */
    private var job: Job? = null
    /**
     * Non-null only while initialized; it is the guard that turns repeated initialize calls into
     * no-ops.
     */
    private var component: FgsComponent? = null
    private val log: Logger = logger("FGS.FgsInitializer")
    private lateinit var context: Context

    internal fun saveContext(context: Context) {
        this.context = context
    }

    internal suspend fun initialize(configuration: CmtFgs.Configuration): CmtFgs = mutex.withLock {
        if (component == null) {
            log.i("Initializing.")
            val newComponent = DaggerFgsComponent.builder()
                .bindContext(context)
                .bindFgsConfiguration(configuration)
                .build()
            // Published before the loops start, so code they reach through the accessor finds the
            // graph.
            FgsComponentAccessor.initialize(newComponent)
            newComponent.componentEnabler().enableComponents("com.talvario.mobilesdk.fgs", true)
            newComponent.syncSdkConfiguration()
            newComponent.internalNotificationManager()
            job = GlobalScope.launch {
                // Each long-running part runs in its own child; errors other than cancellation are logged and swallowed.
                launch {
                    try {
                        newComponent.fgsController().run()
                    } catch (e: Throwable) {
                        if (e !is CancellationException) {
                            log.e("Suppressed error", throwable = e)
                        }
                    }
                }
                launch {
                    try {
                        newComponent.fgsManagerInternal().run()
                    } catch (e: Throwable) {
                        if (e !is CancellationException) {
                            log.e("Suppressed error", throwable = e)
                        }
                    }
                }
            }
            // Assigned after the job is launched but still inside the lock, so no other call sees
            // a half-built state.
            component = newComponent
            log.i("Initialized.")
        } else {
            log.w("Already initialized.")
        }
        // Returned whether this call built the graph or found it already built.
        CmtFgsImpl
    }

    internal suspend fun deinitialize() = mutex.withLock {
        log.i("Deinitializing.")
        job?.cancel()
        job = null
        // If initialize never ran, the null component skips this step.
        component?.internalNotificationManager()?.setNotification(null)
        component = null
        // A separate graph is built because component was just cleared; this also runs when
        // initialize never ran.
        DaggerFgsDeinitComponent.builder()
            .bindContext(context)
            .build()
            .componentEnabler()
            .enableComponents("com.talvario.mobilesdk.fgs", false)
        log.i("Deinitialized.")
    }
}
