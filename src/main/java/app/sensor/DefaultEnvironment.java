package app.sensor;

import androidx.work.WorkManager;

import api.InitData;

import core.ApiComponent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The environment the sensor engine runs in: the scope of its long-running work (one failing
 * child does not cancel the others), and the start-up data, kept once the host starts the engine.
 * Starting up starts the engine's model downloads, SensorFlow's configuration and its pipeline.
 */
public class DefaultEnvironment implements SdkEnvironment, CoroutineScope {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
    public volatile InitData initData;
    public volatile SdkComponent2 component;
    /** The engine's queue of model downloads, served from start-up on. */
    public final ModelDownloadController modelDownloads = new ModelDownloadController();
    /** The engine's dispatchers, on the engine's handler threads, made once when first asked for. */
    public final javax.inject.Provider<DispatcherProvider2> dispatchers = inject.CachingProvider.wrap(providers.StaticProviders.defaultProvider);

    /** Binds the component built for this environment; its objects become reachable from here. */
    public void attach(SdkComponent2 component) {
        this.component = component;
    }

    /**
     * The engine's wake-up geofence around the last known location, which the geofence receiver
     * plants anew and the start receiver removes.
     */
    public LifecycleListener wakeupGeofence() {
        return (LifecycleListener) component.eventStore.get();
    }

    /** The engine's configuration, made from the one the host starts it with (its endpoint included). */
    public InternalEngineConfiguration configuration() {
        return new SensorEngineFactory().createProvider(initData.configuration);
    }

    /** A service of the engine's server (the host's base URL, with its trailing slash), over the SDK's HTTP client; JSON answers read by Gson. */
    public <T> T engineApi(Class<T> service) {
        String baseUrl = initData.configuration.baseUrl;
        return new Retrofit.Builder().baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(component.httpClient).addConverterFactory(GsonConverterFactory.create()).build().create(service);
    }

    /** The engine's pipeline run while the engine is switched on. */
    private Job pipelineRun;

    /**
     * Switched on, the engine enters the mode its configuration asks for and runs its pipeline
     * over that configuration until it is switched off; switching on a running engine changes
     * nothing.
     */
    public synchronized void setPipelineEnabled(boolean enabled) {
        if (enabled) {
            if (pipelineRun == null) {
                RecordingConfiguration config = component.getCurrentConfig().getConfig();
                ((ConfigRepository) component.stateMachine.get()).setState(config.isPrimary() ? SensorStateMarkers.primary : SensorStateMarkers.secondary);
                SessionProcessor pipeline = (SessionProcessor) component.sessionProcessor.get();
                pipelineRun = BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, run) -> pipeline.run(config, run));
            }
        } else if (pipelineRun != null) {
            pipelineRun.cancel(null);
            pipelineRun = null;
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public Object initialize(ApiComponent component, InitData initData, Continuation<? super Unit> continuation) {
        this.initData = initData;
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, flush) -> new ModelDownloadScheduler(modelDownloads, WorkManager.getInstance(this.component.appContext)).flush(flush));
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, flush) -> this.component.createSensorFlowConfigApplier().flush(flush));
        return component.createPipeline().start(continuation);
    }
}
