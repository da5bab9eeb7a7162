/*
 * Sets up the crash SDK once per process. initCrash flips a global flag, installs the logger, then
 * runs doInitCrash inside a logged wrapper. doInitCrash builds the controller with a
 * DefaultCrashInitStep, registers it in CrashRegistry, and starts initialization on a coroutine.
 * The controller is returned before that initialization finishes.
 */
package com.talvario.mobilesdk.crash.internal

import android.content.Context
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2 as Logger
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher
import com.talvario.mobilesdk.internalcoreapi.internal.logged
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import sensorengine.SensorEngineImpactManager

// Guards against initializing the crash SDK more than once.
val initialized = AtomicBoolean(false)

@JvmOverloads
fun initCrash(
    configuration: CrashConfiguration,
    cmtIdProvider: IdProvider,
    cmtPushDispatcher: PushDispatcher,
    cmtApiLoggerFactory: ApiLoggerFactory,
    cmtNetworkErrorExtractor: NetworkErrorExtractor,
    cmtLogger: Logger,
    sensorEngineImpactManager: SensorEngineImpactManager,
    context: Context,
    httpClient: OkHttpClient,
    scope: CoroutineScope = GlobalScope
): CrashController = initialized.getAndSet(true).let {
    // getAndSet returns the previous value, so the first call sees false and passes. Every later
    // call sees true and check throws IllegalStateException.
    check(!it) { "1CmtCrash is already initialized" }

    // The logger is installed before the logged wrapper and component creation run.
    CmtLoggerHolder.instance.setLogger(cmtLogger)

    // The serializer lambda always returns an empty string, whatever controller is produced.
    logged(
        cmtApiLoggerFactory.create("API.1CmtCrash"), "initCrash",
        serializer = { "" }
    ) {
        doInitCrash(
            configuration = configuration,
            cmtIdProvider = cmtIdProvider,
            cmtPushDispatcher = cmtPushDispatcher,
            cmtApiLoggerFactory = cmtApiLoggerFactory,
            cmtNetworkErrorExtractor = cmtNetworkErrorExtractor,
            sensorEngineImpactManager = sensorEngineImpactManager,
            context = context,
            httpClient = httpClient,
            scope = scope
        )
    }
}

fun doInitCrash(
    configuration: CrashConfiguration,
    cmtIdProvider: IdProvider,
    cmtPushDispatcher: PushDispatcher,
    cmtApiLoggerFactory: ApiLoggerFactory,
    cmtNetworkErrorExtractor: NetworkErrorExtractor,
    sensorEngineImpactManager: SensorEngineImpactManager,
    context: Context,
    httpClient: OkHttpClient,
    scope: CoroutineScope = GlobalScope,
): CrashController {
    // The same initStep is handed to the component builder and later driven with the built
    // controller. This ties creation and deferred initialization together.
    val initStep = DefaultCrashInitStep()
    val controller = CrashComponentFactory.createComponentBuilder().create(
        initStep = initStep,
        configuration = configuration,
        cmtIdProvider = cmtIdProvider,
        cmtPushDispatcher = cmtPushDispatcher,
        cmtApiLoggerFactory = cmtApiLoggerFactory,
        cmtNetworkErrorExtractor = cmtNetworkErrorExtractor,
        sensorEngineImpactManager = sensorEngineImpactManager,
        appContext = context,
        httpClient = httpClient,
    )

    // Registration happens before the init coroutine is launched, so the registry holds the
    // controller while initialization may still be pending.
    CrashRegistry.instance.register(controller)

    // Initialization runs asynchronously on the given scope. With the default GlobalScope it is
    // not bound to any caller lifecycle.
    scope.launch {
        initStep.initialize(initializer = controller)
    }

    return controller
}
