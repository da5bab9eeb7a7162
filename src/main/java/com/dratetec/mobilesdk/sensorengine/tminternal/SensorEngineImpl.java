/*
 * Builds the single sensor engine. The constructor refuses a second engine, registers the logger
 * sink and component versions, creates the shared SDK component and checks that the SensorFlow
 * implementation class can be loaded. It then publishes the component through three static holders
 * and launches four background coroutines. Later calls go through that component: initializeAsync
 * runs environment setup once per engine and setActive drives the pipeline, both as suspending
 * calls. Each manager getter builds its object on first use and returns that same object
 * afterwards.
 */
package com.dratetec.mobilesdk.sensorengine.tminternal;

import loader.ClassLoaderHolder;

import component.SdkComponentHolder;

import android.content.Context;

import com.dratetec.mobilesdk.sensorengine.internal.BackgroundLambda;
import com.dratetec.mobilesdk.sensorengine.internal.CrashManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.ExternalDiagnosticsSinkLambda;
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.HardBrakeDetectorLambda;
import com.dratetec.mobilesdk.sensorengine.internal.ImpactManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.ManualStateManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.PermissionsManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.RecordingManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.ScheduleLambda;
import com.dratetec.mobilesdk.sensorengine.internal.SensorFlowManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.SensorPlaybackLambda;
import com.dratetec.mobilesdk.sensorengine.internal.SensorRecorderLambda;
import com.dratetec.mobilesdk.sensorengine.internal.StartSourceLambda;
import com.dratetec.mobilesdk.sensorengine.internal.TickFileUploadManagerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.UploadLambda;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.GlobalScope;

import coroutines.CoroutineBuilders;

import okhttp3.OkHttpClient;

import core.ApiComponent;
import app.sensor.ApiComponentHolder;
import core.InitGuard;
import core.RuntimeStateHolder;
import core.SdkComponent;
import app.sensor.SensorEngineHolder;
import app.sensor.SensorEngineLoggerHub;

import api.CrashManager;
import api.ExternalDiagnosticsSink;
import api.FilterEngineManager;
import api.HardBrakeDetector;
import api.IdProvider;
import api.ImpactManager;
import api.InitData;
import api.LogSink;
import api.ManualStateManager;
import api.NetworkErrorExtractor;
import api.PermissionsManager;
import api.RecordingManager;
import api.SdkConfiguration;
import api.SdkEventSink;
import api.SdkVersions;
import api.SensorEngine;
import api.SensorFlowManager;
import api.SensorPlayback;
import api.SensorRecorder;
import api.TickFileUploadManager;

public final class SensorEngineImpl implements SensorEngine {

    /**
     * Flag to check is the SDK is async initialized.
     */
    private final AtomicBoolean isAsyncInitialized;

    /**
     * The [ApiComponent] that takes care of all required dependency injections.
     */
    public final ApiComponent apiComponent;

    /**
     * Each delegate is a Kotlin lazy whose initializer lambda receives this engine. Kotlin's
     * default lazy mode is synchronized, so each manager is created at most once even when getters
     * race.
     */
    private final Lazy crashManager$delegate;
    private final Lazy permissionsManager$delegate;
    private final Lazy recordingManager$delegate;
    private final Lazy sensorPlayback$delegate;
    private final Lazy sensorRecorder$delegate;
    private final Lazy filterEngineManager$delegate;
    private final Lazy sensorFlowManager$delegate;
    private final Lazy tickFileUploadManager$delegate;
    private final Lazy hardBrakeDetector$delegate;
    private final Lazy manualStateManager$delegate;
    private final Lazy impactManager$delegate;
    private final Lazy externalDiagnosticsSink$delegate;

    @Override
    public Object initializeAsync(InitData initData, Continuation<? super Unit> continuation) {
        // getAndSet sets the flag before any work starts, so a second call throws even if the
        // first is still suspended or ended with an exception.
        if (isAsyncInitialized.getAndSet(true)) {
            throw new IllegalStateException("SensorEngine is already async initialized.");
        }
        // If initialize suspends, the COROUTINE_SUSPENDED marker is passed straight back so the
        // caller suspends and later resumes through the continuation; any other immediate result
        // is replaced by Unit.
        Object result = apiComponent.createEnvironment().initialize(apiComponent, initData, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setActive(boolean isActive, Continuation<? super Unit> continuation) {
        // No flag is checked here, so this may run any number of times; the suspension marker is
        // handled as in initializeAsync.
        Object result = apiComponent.createPipeline().set(isActive, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public CrashManager getCrashManager() {
        // The first call runs CrashManagerLambda and caches its result; the cast fails with
        // ClassCastException if that lambda returns another type.
        return (CrashManager) crashManager$delegate.getValue();
    }

    /**
     * The logger becomes a log sink; context, client, id provider, error extractor, versions and
     * configuration are passed into the SdkComponent.
     */
    public SensorEngineImpl(Context context, OkHttpClient httpClient, IdProvider idProvider, LogSink logger,
            SdkEventSink eventSink, NetworkErrorExtractor networkErrorExtractor, SdkVersions sdkVersions,
            SdkConfiguration sdkConfiguration) {
        isAsyncInitialized = new AtomicBoolean(false);
        GlobalScope scope = GlobalScope.INSTANCE;
        // This is a flag to guard against calling initialize on a SensorEngine more than once.
        if (InitGuard.initialized.getAndSet(true)) {
            // InitGuard is a process-wide flag set before any other work, so every later
            // construction throws, even if this one fails further down, for example at the class
            // check.
            throw new IllegalStateException("SensorEngine is already initialized.");
        }

        // The sink is added early, so messages logged through the hub later in this constructor or
        // by the launched coroutines can reach it.
        SensorEngineLoggerHub.INSTANCE.addSink(logger);

        // Four name and version pairs are registered on the caller's registry before that registry
        // is handed to the component.
        sdkVersions.register("sensor_engine", "7.3.0");
        sdkVersions.register("pablo", "3.2.4");
        sdkVersions.register("filter_engine", "1.10.5223");
        sdkVersions.register("sensorflow_interface", "0.2.1");

        // Build the component and provide it to the internal holders
        RuntimeStateHolder sdkEnabledRegistry = new RuntimeStateHolder();
        SdkComponent sdkComponent = new SdkComponent(context, httpClient, idProvider, networkErrorExtractor,
                sdkVersions, sdkConfiguration, sdkEnabledRegistry);

        try {
            // With initialize set to false, forName only checks that the class can be loaded and
            // does not run its static initializers.
            Class.forName("com.talvario.sdk.sensorflow.SensorFlowImpl", false,
                    ClassLoaderHolder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // A missing class aborts construction before any holder is filled, so the receivers
            // keep seeing a null component.
            throw new IllegalStateException("Required SensorFlow artifact was not found!");
        }

        // The same component fills all three holders; the broadcast receivers read
        // SdkComponentHolder and do nothing beyond logging until this line runs.
        ApiComponentHolder.apiComponent = sdkComponent;
        SdkComponentHolder.component = sdkComponent;
        SensorEngineHolder.engine = sdkComponent;

        // Each lambda gets the component directly and runs in GlobalScope, so it is not tied to
        // this engine object; the coroutines start while the constructor is still finishing.
        CoroutineBuilders.launch(scope, null, null, new StartSourceLambda(sdkComponent, null), 3);
        CoroutineBuilders.launch(scope, null, null, new BackgroundLambda(sdkComponent, null), 3);
        CoroutineBuilders.launch(scope, null, null, new ScheduleLambda(sdkComponent, null), 3);
        CoroutineBuilders.launch(scope, null, null, new UploadLambda(sdkComponent, null), 3);

        // apiComponent is the same SdkComponent object that was put into the holders.
        apiComponent = sdkComponent;
        crashManager$delegate = LazyKt.lazy(new CrashManagerLambda(this));
        permissionsManager$delegate = LazyKt.lazy(new PermissionsManagerLambda(this));
        recordingManager$delegate = LazyKt.lazy(new RecordingManagerLambda(this));
        sensorPlayback$delegate = LazyKt.lazy(new SensorPlaybackLambda(this));
        sensorRecorder$delegate = LazyKt.lazy(new SensorRecorderLambda(this));
        filterEngineManager$delegate = LazyKt.lazy(new FilterEngineManagerLambda(this));
        sensorFlowManager$delegate = LazyKt.lazy(new SensorFlowManagerLambda(this));
        tickFileUploadManager$delegate = LazyKt.lazy(new TickFileUploadManagerLambda(this));
        hardBrakeDetector$delegate = LazyKt.lazy(new HardBrakeDetectorLambda(this));
        manualStateManager$delegate = LazyKt.lazy(new ManualStateManagerLambda(this));
        impactManager$delegate = LazyKt.lazy(new ImpactManagerLambda(this));
        externalDiagnosticsSink$delegate = LazyKt.lazy(new ExternalDiagnosticsSinkLambda(this));
    }

    @Override
    public PermissionsManager getPermissionsManager() {
        return (PermissionsManager) permissionsManager$delegate.getValue();
    }

    @Override
    public RecordingManager getRecordingManager() {
        return (RecordingManager) recordingManager$delegate.getValue();
    }

    @Override
    public FilterEngineManager getFilterEngineManager() {
        return (FilterEngineManager) filterEngineManager$delegate.getValue();
    }

    @Override
    public TickFileUploadManager getTickFileUploadManager() {
        return (TickFileUploadManager) tickFileUploadManager$delegate.getValue();
    }

    @Override
    public SensorRecorder getSensorRecorder() {
        return (SensorRecorder) sensorRecorder$delegate.getValue();
    }

    @Override
    public ManualStateManager getManualStateManager() {
        return (ManualStateManager) manualStateManager$delegate.getValue();
    }

    @Override
    public SensorPlayback getSensorPlayback() {
        return (SensorPlayback) sensorPlayback$delegate.getValue();
    }

    @Override
    public HardBrakeDetector getHardBrakeDetector() {
        return (HardBrakeDetector) hardBrakeDetector$delegate.getValue();
    }

    /**
     * Returns the flag object itself rather than its value, so the caller can read or reset it
     * directly.
     */
    public final AtomicBoolean isAsyncInitialized$sensor_engine_release() {
        return isAsyncInitialized;
    }

    @Override
    public ImpactManager getImpactManager() {
        return (ImpactManager) impactManager$delegate.getValue();
    }

    @Override
    public ExternalDiagnosticsSink getExternalDiagnosticsSink() {
        return (ExternalDiagnosticsSink) externalDiagnosticsSink$delegate.getValue();
    }

    @Override
    public SensorFlowManager getSensorFlowManager() {
        // Like the other getters, this returns the single cached instance from its lazy delegate.
        return (SensorFlowManager) sensorFlowManager$delegate.getValue();
    }
}
