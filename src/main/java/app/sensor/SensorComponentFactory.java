/*
 * One Dagger factory class serves many bindings. Each instance holds a Provider and an index, and
 * get dispatches on that index to a static helper that produces one dependency. Most helpers pass
 * the provided implementation through after a null check, wrap the provided value in a new object,
 * or derive a platform or Play services object from a provided Context. A system service lookup
 * that returns null is logged and thrown as IllegalStateException, not returned.
 */
package app.sensor;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.PowerManager;

import java.util.HashMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import common.UploadConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.Pair;
import services.SystemServices;

public final class SensorComponentFactory implements Factory {

    /**
     * Fixed at construction; get maps 0 to 28 onto specific helpers and sends every other value to
     * recordingManager.
     */
    public final int index;
    public final Provider provider;

    public SensorComponentFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final Provider providerLocal = this.provider;

        // The index selects which dependency this factory provides
        switch (this.index) {
            case 0:
                return locationClient(providerLocal);
            case 1:
                // The only case that passes the Provider itself to a constructor instead of a
                // value obtained from it.
                return new OldFileFilter(providerLocal);
            case 2:
                return drivingState(providerLocal);
            case 3:
                return androidPhoneWrapper(providerLocal);
            case 4:
                return wifiTupleUtil(providerLocal);
            case 5:
                return broadcastManager(providerLocal);
            case 6:
                return phoneStateReceiver(providerLocal);
            case 7:
                return appStandbyBucketSource(providerLocal);
            case 8:
                return dispatcherScope(providerLocal);
            case 9:
                return filterClockSource(providerLocal);
            case 10:
                return sensorEngine(providerLocal);
            case 11:
                return powerManager(providerLocal);
            case 12:
                return activityManager(providerLocal);
            case 13:
                return crashEventEmitter(providerLocal);
            case 14:
                return sessionStore(providerLocal);
            case 15:
                return playServicesVersionProvider(providerLocal);
            case 16:
                return geofencingEventConverter(providerLocal);
            case 17:
                return sensorStateController(providerLocal);
            case 18:
                return locationClientProvider(providerLocal);
            case 19:
                return sensorFlowFactory(providerLocal);
            case 20:
                return activityRecognitionClient(providerLocal);
            case 21:
                return sensorManagerWrapper(providerLocal);
            case 22:
                return filterEngineHolder(providerLocal);
            case 23:
                return sensorSource(providerLocal);
            case 24:
                return sensorEventFlow(providerLocal);
            case 25:
                return audioManager(providerLocal);
            case 26:
                return uploadConfigHolder(providerLocal);
            case 27:
                return gpsStateAdapter(providerLocal);
            case 28:
                return locationAuthorizationChecker(providerLocal);
            // Every index outside 0 to 28 lands here, so 29, 100 and -1 all return the recording
            // manager.
            default:
                return recordingManager(providerLocal);
        }

    }

    /**
     * Returns the Play services geofencing client for the provided Context; the return type is
     * Object, so callers cast it.
     */
    private static final Object locationClient(Provider provider) {
        Context context = (Context) provider.get();
        RuntimeChecks.checkParameterNotNull(context, "context");
        return com.google.android.gms.location.LocationServices.getGeofencingClient(context);
    }

    /**
     * A pass-through helper: the cast runs first, so a value of the wrong type throws
     * ClassCastException, while null passes the cast and is then stopped by the labelled null
     * check.
     */
    private static final RecordingStarter drivingState(Provider provider) {
        RecordingStarter drivingState = (RecordingStarter) provider.get();
        RuntimeChecks.checkParameterNotNull(drivingState, "drivingStateImpl");
        return drivingState;
    }

    /**
     * Same cast-then-check pass-through, for the device state source.
     */
    private static final DeviceStateSource androidPhoneWrapper(Provider provider) {
        DeviceStateSource phoneWrapper = (DeviceStateSource) provider.get();
        RuntimeChecks.checkParameterNotNull(phoneWrapper, "androidPhoneWrapper");
        return phoneWrapper;
    }

    /**
     * Same pass-through for the network state reader; the check label carries the implementation's
     * binding name.
     */
    private static final NetworkStateReader wifiTupleUtil(Provider provider) {
        NetworkStateReader reader = (NetworkStateReader) provider.get();
        RuntimeChecks.checkParameterNotNull(reader, "defaultWifiTupleUtil");
        return reader;
    }

    /**
     * Returns the process-wide LocalBroadcastManager instance for the Context and null-checks both
     * the Context and the returned manager.
     */
    private static final LocalBroadcastManager broadcastManager(Provider provider) {
        Context context = (Context) provider.get();
        RuntimeChecks.checkParameterNotNull(context, "context");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        RuntimeChecks.checkValueNotNull(manager, "getInstance(...)");
        return manager;
    }

    /**
     * Each get call creates a new PhoneStateReceiver around the provided Context.
     */
    private static final PhoneStateReceiver phoneStateReceiver(Provider provider) {
        Context context = (Context) provider.get();
        return new PhoneStateReceiver(context);
    }

    /**
     * Each call wraps the provided UsageStatsManager in a new AppStandbyBucketSource.
     */
    private static final AppStandbyBucketSource appStandbyBucketSource(Provider provider) {
        UsageStatsManager manager = (UsageStatsManager) provider.get();
        return new AppStandbyBucketSource(manager);
    }

    /**
     * Builds a new CoroutineScope on each call from the dispatcher returned by scopeDispatcher;
     * CoroutineScope adds its own Job when the context has none, so scopes created here are
     * cancelled independently.
     */
    private static final Object dispatcherScope(Provider provider) {
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) provider.get();
        RuntimeChecks.checkParameterNotNull(dispatcherProvider, "dispatcherProvider");
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcherProvider.scopeDispatcher());
    }

    /**
     * Pass-through with the same cast-then-check order as drivingState.
     */
    private static final FilterClockSource filterClockSource(Provider provider) {
        FilterClockSource impl = (FilterClockSource) provider.get();
        RuntimeChecks.checkParameterNotNull(impl, "impl");
        return impl;
    }

    /**
     * Pass-through for the engine implementation; a wrong type fails the cast before the null
     * check.
     */
    private static final SensorEngineImpl sensorEngine(Provider provider) {
        SensorEngineImpl impl = (SensorEngineImpl) provider.get();
        RuntimeChecks.checkParameterNotNull(impl, "impl");
        return impl;
    }

    /**
     * Looks the power service up by its string name. A null result is logged verbosely under
     * PowerModule's simple name, with the service name in the data, and the same exception is then
     * thrown, so this binding never yields null.
     */
    private static final PowerManager powerManager(Provider provider) {
        Context context = (Context) provider.get();
        RuntimeChecks.checkParameterNotNull(context, "context");
        PowerManager systemService = (PowerManager) context.getSystemService("power");
        if (systemService == null) {
            IllegalStateException e = new IllegalStateException("Attempted to pull system service power and received null");
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair<>("service", "power"));
            SensorEngineLoggerHub.INSTANCE.logVerbose(PowerModule.class.getSimpleName(), "Could not get system service", map, e);
            throw e;
        } else {
            return systemService;
        }
    }

    /**
     * Same lookup, log and throw steps for the activity service, logged under the SystemServices
     * simple name.
     */
    private static final ActivityManager activityManager(Provider provider) {
        Context context = (Context) provider.get();
        RuntimeChecks.checkParameterNotNull(context, "context");
        ActivityManager systemService = (ActivityManager) context.getSystemService("activity");
        if (systemService == null) {
            IllegalStateException error = new IllegalStateException("Attempted to pull system service activity and received null");
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair<>("service", "activity"));
            SensorEngineLoggerHub.INSTANCE.logVerbose(SystemServices.class.getSimpleName(), "Could not get system service", map, error);
            throw error;
        } else {
            return systemService;
        }
    }

    /**
     * Creates a new CrashEventEmitter around the provided MapFormatter on each call; the wrapping
     * helpers that follow work the same way.
     */
    private static final CrashEventEmitter crashEventEmitter(Provider provider) {
        MapFormatter source = (MapFormatter) provider.get();
        return new CrashEventEmitter(source);
    }

    /**
     * Wraps the provided SharedPreferences in a new SharedPrefsSessionStore.
     */
    private static final SharedPrefsSessionStore sessionStore(Provider provider) {
        SharedPreferences preferences = (SharedPreferences) provider.get();
        return new SharedPrefsSessionStore(preferences);
    }

    /**
     * Wraps the provided PackageManager in a new PlayServicesVersionProvider.
     */
    private static final PlayServicesVersionProvider playServicesVersionProvider(Provider provider) {
        PackageManager manager = (PackageManager) provider.get();
        return new PlayServicesVersionProvider(manager);
    }

    /**
     * Wraps the provided RecordedLocationCodec in a new RecordedGeofencingEventConverter.
     */
    private static final RecordedGeofencingEventConverter geofencingEventConverter(Provider provider) {
        RecordedLocationCodec source = (RecordedLocationCodec) provider.get();
        return new RecordedGeofencingEventConverter(source);
    }

    /**
     * Wraps the provided SensorStateStore in a new SensorStateController.
     */
    private static final SensorStateController sensorStateController(Provider provider) {
        SensorStateStore store = (SensorStateStore) provider.get();
        return new SensorStateController(store);
    }

    /**
     * Pass-through for the location client provider, after the same cast-then-check order.
     */
    private static final LocationClientProvider locationClientProvider(Provider provider) {
        LocationClientProvider clientProvider = (LocationClientProvider) provider.get();
        RuntimeChecks.checkParameterNotNull(clientProvider, "defaultFusedLocationClientProvider");
        return clientProvider;
    }

    /**
     * Pass-through for the sensor flow factory implementation.
     */
    private static final SensorFlowFactory sensorFlowFactory(Provider provider) {
        SensorFlowFactory impl = (SensorFlowFactory) provider.get();
        RuntimeChecks.checkParameterNotNull(impl, "impl");
        return impl;
    }

    /**
     * Returns the Play services activity recognition client for the Context, typed Object like
     * locationClient.
     */
    private static final Object activityRecognitionClient(Provider provider) {
        Context context = (Context) provider.get();
        RuntimeChecks.checkParameterNotNull(context, "context");
        return com.google.android.gms.location.ActivityRecognition.getClient(context);
    }

    /**
     * Wraps the provided SensorManager in a new SensorManagerWrapper.
     */
    private static final SensorManagerWrapper sensorManagerWrapper(Provider provider) {
        SensorManager manager = (SensorManager) provider.get();
        return new SensorManagerWrapper(manager);
    }

    /**
     * Wraps the provided TimeProvider2 in a new FilterEngineHolder.
     */
    private static final FilterEngineHolder filterEngineHolder(Provider provider) {
        TimeProvider2 timeProvider = (TimeProvider2) provider.get();
        return new FilterEngineHolder(timeProvider);
    }

    /**
     * Unlike the pass-through helpers, this asks the provided EngineComponents for its sensor
     * source and runs SdkHelpers.checkProvided on that result before returning it.
     */
    private static final GeofenceRegistrar sensorSource(Provider provider) {
        EngineComponents components = (EngineComponents) provider.get();
        RuntimeChecks.checkParameterNotNull(components, "sensorDataSources");
        GeofenceRegistrar source = components.getSensorSource();
        SdkHelpers.checkProvided(source);
        return source;
    }

    /**
     * Pass-through for the sensor event flow.
     */
    private static final SensorEventFlow sensorEventFlow(Provider provider) {
        SensorEventFlow eventFlow = (SensorEventFlow) provider.get();
        RuntimeChecks.checkParameterNotNull(eventFlow, "triggerSensorWrapper");
        return eventFlow;
    }

    /**
     * Same lookup, log and throw steps for the audio service, logged under the SystemServices
     * simple name.
     */
    private static final AudioManager audioManager(Provider provider) {
        Context context = (Context) provider.get();
        RuntimeChecks.checkParameterNotNull(context, "context");
        AudioManager systemService = (AudioManager) context.getSystemService("audio");
        if (systemService == null) {
            IllegalStateException error = new IllegalStateException("Attempted to pull system service audio and received null");
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair<>("service", "audio"));
            SensorEngineLoggerHub.INSTANCE.logVerbose(SystemServices.class.getSimpleName(), "Could not get system service", map, error);
            throw error;
        } else {
            return systemService;
        }
    }

    /**
     * Wraps the provided engine.ReplaySource in a new UploadConfigHolder.
     */
    private static final UploadConfigHolder uploadConfigHolder(Provider provider) {
        engine.ReplaySource config = (engine.ReplaySource) provider.get();
        return new UploadConfigHolder(config);
    }

    /**
     * Wraps the provided GpsStateSource in a new GpsStateAdapter.
     */
    private static final GpsStateAdapter gpsStateAdapter(Provider provider) {
        GpsStateSource source = (GpsStateSource) provider.get();
        return new GpsStateAdapter(source);
    }

    /**
     * Pass-through for the location authorization checker.
     */
    private static final LocationAuthorizationChecker locationAuthorizationChecker(Provider provider) {
        LocationAuthorizationChecker checker = (LocationAuthorizationChecker) provider.get();
        RuntimeChecks.checkParameterNotNull(checker, "gpsStateProviderImpl");
        return checker;
    }

    /**
     * Target of the default case, so any index not listed above resolves here.
     */
    private static final RecordingManagerImpl recordingManager(Provider provider) {
        RecordingManagerImpl manager = (RecordingManagerImpl) provider.get();
        RuntimeChecks.checkParameterNotNull(manager, "recordingManagerImpl");
        return manager;
    }
}
