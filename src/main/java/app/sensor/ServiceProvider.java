/*
 * Turns one injected provider into one of thirty results, with kind choosing the branch. Each
 * branch calls source.get() once, except kind 21, which hands the provider itself to
 * ForegroundServiceRetry. The branches follow a few patterns: wrap the value in a new object,
 * return the value unchanged after a null check, pull an Android system service or content
 * resolver from a Context, or read one part out of EngineComponents. Kinds 0 to 28 each have a
 * case. Every other value, negative ones included, takes the default branch and returns an
 * AppSdkInfo.
 */
package app.sensor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.sensor.SensorEngineLoggerHub;
import providerdefaults.Defaults;
import sdk.EngineMode;
import sdk.EngineModeVariant;

public final class ServiceProvider implements Factory {
    /**
     * Chosen at construction and never changed; the no-argument constructor uses 12.
     */
    public final int kind;
    public final Provider source;

    /**
     * Any Provider is accepted whatever its parameter name. What it must yield depends on kind:
     * for example an AudioManager for kind 0, or a Context for kinds 11, 16, 22, 23 and 27.
     */
    public ServiceProvider(Provider databaseProvider, int i) {
        this.kind = i;
        this.source = databaseProvider;
    }

    /**
     * Kind 12 pairs with Defaults.activityRecognitionConverterProvider, whose value is wrapped in
     * an ActivityRecognitionSource.
     */
    public ServiceProvider() {
        this(Defaults.activityRecognitionConverterProvider, 12);
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider source = this.source;
        switch (kind) {
            case 0:
                AudioManager audioManager = (AudioManager) source.get();
                AudioVolumeFlowSource audioVolumeFlowSource = new AudioVolumeFlowSource(audioManager);
                return audioVolumeFlowSource;
            case 1:
                BluetoothManager bluetoothManager = (BluetoothManager) source.get();
                Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
                // The adapter is read from the BluetoothManager value; kind 17 wraps a
                // BluetoothAdapter in a BluetoothAdapterWrapper.
                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                return bluetoothAdapter;
            case 2:
                EngineMode sensorEngineMode8 = (EngineMode) source.get();
                Intrinsics.checkNotNullParameter(sensorEngineMode8, "sensorEngineMode");
                if (sensorEngineMode8 instanceof EngineModeVariant);

                // Any mode that passes the null check yields the shared
                // DefaultStateSource.INSTANCE.
                return DefaultStateSource.INSTANCE;
            case 3:
                FlowSource4 flowSource4 = (FlowSource4) source.get();
                FlowAdapter flowAdapter = new FlowAdapter(flowSource4);
                return flowAdapter;
            case 4:
                WifiManager wifiManager5 = (WifiManager) source.get();
                WifiInfoProvider provider6 = new WifiInfoProvider(wifiManager5);
                return provider6;
            case 5:
                BuildInfo buildInfo7 = (BuildInfo) source.get();
                LocationMapper locationMapper8 = new LocationMapper(buildInfo7);
                return locationMapper8;
            case 6:
                HandlerProvider3 handlerProvider39 = (HandlerProvider3) source.get();
                // Kinds 6, 7, 8, 13, 15, 20, 24 and the default return the provider's value itself
                // after the check, rather than wrapping it.
                Intrinsics.checkNotNullParameter(handlerProvider39, "impl");
                return handlerProvider39;
            case 7:
                AudioHeadsetChecker audioHeadsetChecker10 = (AudioHeadsetChecker) source.get();
                Intrinsics.checkNotNullParameter(audioHeadsetChecker10, "headphoneJackAudioPost23");
                return audioHeadsetChecker10;
            case 8:
                RecordingStateManager recordingStateManager11 = (RecordingStateManager) source.get();
                Intrinsics.checkNotNullParameter(recordingStateManager11, "recordingStateManagerImpl");
                return recordingStateManager11;
            case 9:
                BatchSource batchSource12 = (BatchSource) source.get();
                BatchSourceWrapper batchSourceWrapper13 = new BatchSourceWrapper(batchSource12);
                return batchSourceWrapper13;
            case 10:
                NotificationExtenderFactory notificationExtenderFactory14 = (NotificationExtenderFactory) source.get();
                Intrinsics.checkNotNullParameter(notificationExtenderFactory14, "notificationExtenderFactory");
                NotificationExtenderProvider notificationExtenderProvider15 = new NotificationExtenderProvider();
                return notificationExtenderProvider15;
            case 11:
                Context context15 = (Context) source.get();
                Intrinsics.checkNotNullParameter(context15, "context");
                // getSystemService takes the service name and returns an Object. The cast comes
                // before the null test, and null passes a cast, so the test below still sees it.
                Object bluetoothService = context15.getSystemService("bluetooth");
                BluetoothManager bluetoothSystemService = (BluetoothManager) bluetoothService;
                String bluetoothValue;
                HashMap bluetoothMetadata;
                // Example: if getSystemService returns null, an IllegalStateException is built,
                // logged with metadata {service=bluetooth} under the Defaults simple class name,
                // then thrown, so this branch never returns null.
                if (bluetoothSystemService == null) {
                    IllegalStateException exception = new IllegalStateException("Attempted to pull system service bluetooth and received null");
                    String bluetoothKey = "service";
                    bluetoothValue = "bluetooth";
                    bluetoothMetadata = MapsKt.hashMapOf(new Pair(bluetoothKey, bluetoothValue));
                    SensorEngineLoggerHub.logVerbose(Defaults.class.getSimpleName(), "Could not get system service", bluetoothMetadata, exception);
                    throw exception;
                } else {
                    return bluetoothSystemService;
                }

            case 12:
                ActivityRecognitionConverter activityRecognitionConverter21 = (ActivityRecognitionConverter) source.get();
                ActivityRecognitionSource activityRecognitionSource22 = new ActivityRecognitionSource(activityRecognitionConverter21);
                return activityRecognitionSource22;
            case 13:
                SensorStateRouter sensorStateRouter17 = (SensorStateRouter) source.get();
                Intrinsics.checkNotNullParameter(sensorStateRouter17, "impl");
                return sensorStateRouter17;
            case 14:
                AudioManager audioManager18 = (AudioManager) source.get();
                AudioHeadsetChecker audioHeadsetChecker19 = new AudioHeadsetChecker(audioManager18);
                return audioHeadsetChecker19;
            case 15:
                HeartbeatManager heartbeatManager20 = (HeartbeatManager) source.get();
                Intrinsics.checkNotNullParameter(heartbeatManager20, "heartbeatManagerImpl");
                return heartbeatManager20;
            case 16:
                Context context16 = (Context) source.get();
                Intrinsics.checkNotNullParameter(context16, "context");
                Object connectivityService = context16.getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
                // Same pattern as kind 11 for the connectivity service: a null manager is logged
                // with {service=connectivity}, then the exception is thrown.
                if (connectivityManager == null) {
                    IllegalStateException exception = new IllegalStateException("Attempted to pull system service connectivity and received null");
                    String key = "service";
                    String value = "connectivity";
                    HashMap metadata = MapsKt.hashMapOf(new Pair(key, value));
                    SensorEngineLoggerHub.logVerbose(Defaults.class.getSimpleName(), "Could not get system service", metadata, exception);
                    throw exception;
                } else {
                    return connectivityManager;
                }

            case 17:
                BluetoothAdapter bluetoothAdapter23 = (BluetoothAdapter) source.get();
                // Wraps a BluetoothAdapter, the type kind 1 returns.
                BluetoothAdapterWrapper bluetoothAdapterWrapper24 = new BluetoothAdapterWrapper(bluetoothAdapter23);
                return bluetoothAdapterWrapper24;
            case 18:
                RecordedLocationCodec recordedLocationCodec25 = (RecordedLocationCodec) source.get();
                StateBufferRepository stateBufferRepository26 = new StateBufferRepository(recordedLocationCodec25);
                return stateBufferRepository26;
            case 19:
                EngineComponents sensorDataSources27 = (EngineComponents) source.get();
                Intrinsics.checkNotNullParameter(sensorDataSources27, "sensorDataSources");
                // Returns only the SensorFlowSource held by the EngineComponents value, after
                // Preconditions.checkNotNull, rather than the whole bundle.
                SensorFlowSource sensorFlowSource28 = sensorDataSources27.getBuildMaster();
                Preconditions.checkNotNull(sensorFlowSource28);
                return sensorFlowSource28;
            case 20:
                HeartbeatGenerator heartbeatGenerator29 = (HeartbeatGenerator) source.get();
                Intrinsics.checkNotNullParameter(heartbeatGenerator29, "implementation");
                return heartbeatGenerator29;
            case 21:
                // The provider itself, not its value, is passed, so this branch calls no get();
                // ForegroundServiceRetry decides when the value is fetched.
                ForegroundServiceRetry foregroundServiceRetry30 = new ForegroundServiceRetry(source);
                return foregroundServiceRetry30;
            case 22:
                Context context31 = (Context) source.get();
                Intrinsics.checkNotNullParameter(context31, "context");
                // The checked context supplies its ContentResolver.
                ContentResolver contentResolver32 = context31.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver32, "getContentResolver(...)");
                return contentResolver32;
            case 23:
                Context context33 = (Context) source.get();
                ApplicationContextProvider applicationContextProvider34 = new ApplicationContextProvider(context33);
                return applicationContextProvider34;
            case 24:
                // Same code as kind 20: a HeartbeatGenerator returned unchanged.
                HeartbeatGenerator heartbeatGenerator35 = (HeartbeatGenerator) source.get();
                Intrinsics.checkNotNullParameter(heartbeatGenerator35, "implementation");
                return heartbeatGenerator35;
            case 25:
                EngineComponents sensorDataSources36 = (EngineComponents) source.get();
                Intrinsics.checkNotNullParameter(sensorDataSources36, "sensorDataSources");
                // Like kind 19, but returns the FlowSource3 from getSessionState instead.
                FlowSource3 flowSource3 = sensorDataSources36.getSessionState();
                Preconditions.checkNotNull(flowSource3);
                return flowSource3;
            case 26:
                com.google.gson.Gson gson37 = (com.google.gson.Gson) source.get();
                // The GsonHolder built here is the type DataSourceProvider kind 17 casts for
                // SdkStartup.
                GsonHolder gsonHolder38 = new GsonHolder(gson37);
                return gsonHolder38;
            case 27:
                Context context39 = (Context) source.get();
                Intrinsics.checkNotNullParameter(context39, "context");
                // Play services builds a GeofencingClient for the context and it is returned as
                // Object. DataSourceProvider kind 0 and LocationProvider2 kind 1 cast their inputs
                // to that type.
                Object locationClient40 = com.google.android.gms.location.LocationServices.getGeofencingClient(context39);
                return locationClient40;
            case 28:
                FilterEngineApi filterEngineApi41 = (FilterEngineApi) source.get();
                SensorFlowImpl2 sensorFlowImpl242 = new SensorFlowImpl2(filterEngineApi41);
                return sensorFlowImpl242;
            default:
                // Reached for kind 29 and any other value outside 0 to 28. An unexpected kind
                // therefore yields an AppSdkInfo, or fails this cast, instead of reporting a
                // missing branch.
                AppSdkInfo appSdkInfo43 = (AppSdkInfo) source.get();
                Intrinsics.checkNotNullParameter(appSdkInfo43, "provider");
                return appSdkInfo43;
        }
    }
}
