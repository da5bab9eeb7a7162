/*
 * A Dagger factory that builds one of many sensor-engine components, chosen by the numeric kind,
 * from three providers. The constructors fix the kind and the providers, and some put shared
 * default providers in one slot. get() switches on kind and casts each provider's value to the
 * type that branch needs. Some branches choose between the second and third provider by the
 * configured playback mode. Most branches resolve their providers on every call and construct a
 * new object each time.
 */
package app.sensor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import app.defaults.DefaultProviders;
import app.engine.DefaultEngineMode;
import engine.SdkConfiguration2;
import engine.SensorEngineMode;
import api.SensorPlayback;
import api.SensorRecorder;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.support.SupportFunctions;

import com.talvario.FilterEngine.FilterEngineLogger;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import okhttp3.OkHttpClient;

/**
 * Builds one component, chosen by {@code kind}, from three dependency providers.
 */
public final class ComponentFactory implements Factory {
    /**
     * Kinds 0 to 28 each have a branch in get(); any other value falls through to the
     * LazyInitializer branch.
     */
    public final int kind;
    /**
     * What each provider must supply depends on kind; get() casts its value, so a mismatch throws
     * ClassCastException there.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * Kinds 5, 11, 12 and 17 take their middle dependency from a shared default provider;
     * every other kind takes its first dependency from one.
     */
    public ComponentFactory(Provider provider, Provider thirdProvider, int kind) {
        this.kind = kind;
        // Kinds 5, 12 and 17 get this converter provider as second, which matches the
        // DataConverter their get() branches cast from second.
        StaticProvider converterProvider = com.bumptech.glide.d_2.e;
        if (kind != 5) {
            if (kind != 17) {
                if (kind != 11) {
                    if (kind != 12) {
                        // For example, kind 7 built here takes its SdkConfiguration2 from this
                        // default, while the given provider fills the DispatcherProvider2 slot.
                        first = SupportFunctions.defaultProvider;
                        this.second = provider;
                        this.third = thirdProvider;
                        return;
                    }
                    first = provider;
                    this.second = converterProvider;
                    this.third = thirdProvider;
                    return;
                }
                // Kind 11's get() branch casts second to FilterSettings, so it gets the
                // filter-settings default instead of the converter.
                StaticProvider filterSettingsProvider = DefaultProviders.FILTER_SETTINGS;
                first = provider;
                this.second = filterSettingsProvider;
                this.third = thirdProvider;
                return;
            }
            first = provider;
            this.second = converterProvider;
            this.third = thirdProvider;
            return;
        }
        first = provider;
        this.second = converterProvider;
        this.third = thirdProvider;
    }

    /**
     * Stores all three providers as given, with no defaults, for any kind.
     */
    public ComponentFactory(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a {@link DebugStatsLogger}; the third dependency comes from a shared default provider.
     */
    public ComponentFactory(Provider first, Provider second) {
        // Kind 25 sends get() to the DebugStatsLogger branch, which casts the preset third
        // provider's value to DisplayController.
        this.kind = 25;
        PresetProvider debugStatsProvider = com.bumptech.glide.c_2.e;
        this.first = first;
        this.second = second;
        this.third = debugStatsProvider;
    }


    /**
     * Nothing is cached, so each call resolves the providers again; the branches that construct
     * objects return a new instance every time.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Any mode other than DefaultEngineMode throws NoWhenBranchMatchedException; for
                // the default mode, the uploader comes from the second provider.
                SensorEngineMode sensorEngineMode = (SensorEngineMode) first.get();
                if (!(sensorEngineMode instanceof DefaultEngineMode)) {
                    throw new NoWhenBranchMatchedException();
                }
                return (Uploader) second.get();
            }
            case 1:
                return new ChannelProcessor((InputChannel) first.get(),
                        (RecordStore) second.get(),
                        (RuntimeSettings) third.get());
            case 2: {
                InternalEngineConfiguration engineConfiguration = (InternalEngineConfiguration) first.get();
                // The third provider is used unless playbackMode is PLAYBACK, which switches to
                // the second.
                Provider selected = third;
                switch (engineConfiguration.playbackMode) {
                    case PLAYBACK:
                        selected = second;
                        break;
                    default:
                        break;
                }
                return (Releasable) selected.get();
            }
            case 3:
                // The providers themselves are handed over, not their values, so nothing is
                // resolved here.
                return new ProviderBundle(first, second, third);
            case 4: {
                InternalEngineConfiguration configuration = (InternalEngineConfiguration) first.get();
                // Only RECORD mode keeps the third provider; every other mode uses the second.
                // Kind 9 makes the same choice for a SensorRecorder.
                Provider selected = third;
                switch (configuration.playbackMode) {
                    case RECORD:
                        break;
                    default:
                        selected = second;
                        break;
                }
                return (RecorderRunner) selected.get();
            }
            case 5:
                return new SampleCollector((DataStreamSource) first.get(),
                        (DataConverter) second.get(),
                        (TimeProvider3) third.get());
            case 6:
                return new GeofenceManager3((Context) first.get(),
                        (com.google.android.gms.location.GeofencingClient) second.get(),
                        (HandlerProvider2) third.get());
            case 7:
                return new SensorStatusRepository((SdkConfiguration2) first.get(),
                        (DispatcherProvider2) second.get(),
                        (SensorChecker) third.get());
            case 8: {
                InternalEngineConfiguration config = (InternalEngineConfiguration) first.get();
                // This is the reverse of kind 2: PLAYBACK keeps the third provider and every other
                // mode takes the second.
                Provider selected = third;
                switch (config.playbackMode) {
                    case PLAYBACK:
                        break;
                    default:
                        selected = second;
                        break;
                }
                return (SensorPlayback) selected.get();
            }
            case 9: {
                InternalEngineConfiguration config2 = (InternalEngineConfiguration) first.get();
                Provider selected = third;
                switch (config2.playbackMode) {
                    case RECORD:
                        break;
                    default:
                        selected = second;
                        break;
                }
                return (SensorRecorder) selected.get();
            }
            case 10:
                return new WifiInfoCollector((WifiStateReader) first.get(),
                        (TimeProvider2) second.get(),
                        (ConfigRepository) third.get());
            case 11:
                return new FilterEngineHost((Context) first.get(),
                        (FilterSettings) second.get(),
                        (FilterEngineLogger) third.get());
            case 12:
                return new GravityCollector((DataStreamSource) first.get(),
                        (DataConverter) second.get(),
                        (TimeProvider3) third.get());
            case 13: {
                SensorEngineMode sensorEngineMode2 = (SensorEngineMode) first.get();
                // Every mode uses the shutdown actions of the third provider.
                Object shutdownActions = third.get();
                // If the third provider yields null, this throws NullPointerException instead of
                // returning null.
                Objects.requireNonNull(shutdownActions);
                return (ShutdownActions) shutdownActions;
            }
            case 14:
                return new AppSdkInfo((Context) first.get(),
                        (PackageManager) second.get(),
                        (BuildInfo) third.get());
            case 15:
                return new MovingStateFactory((SensorChecker) first.get(),
                        (ConfigProvider3) second.get(),
                        (ConfigFlowSource) third.get());
            case 16:
                return new UbiMovingStateFactory((SensorChecker) first.get(),
                        (ConfigProvider3) second.get(),
                        (ConfigFlowSource) third.get());
            case 17:
                return new StreamSampleCollector((DataStreamSource) first.get(),
                        (DataConverter) second.get(),
                        (TimeProvider3) third.get());
            case 18:
                return new DurationTracker((SensorDataSource) first.get(),
                        (EventLogger) second.get(),
                        (DurationAggregator) third.get());
            case 19: {
                OkHttpClient okHttpClient = (OkHttpClient) first.get();
                InternalEngineConfiguration config = (InternalEngineConfiguration) second.get();
                retrofit2.Converter.Factory gsonConverterFactory = (retrofit2.Converter.Factory) third.get();
                retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.client(okHttpClient);
                // A null baseUrl throws NullPointerException at the length check below. Retrofit
                // rejects a base URL without a trailing slash, so a value ending in "api" becomes
                // "api/" and one ending in "/" is kept.
                String baseUrl = config.baseUrl;
                // The base URL gets a trailing slash when it has none.
                builder.baseUrl(baseUrl.length() <= 0 || !kotlin.text.CharsKt.equals(baseUrl.charAt(kotlin.text.StringsKt.getLastIndex(baseUrl)), '/', false)
                        ? baseUrl.concat("/") : baseUrl);
                builder.addConverterFactory(gsonConverterFactory);
                // A new Retrofit instance is built on every call, sharing the provided client and
                // converter factory.
                return builder.build();
            }
            case 20:
                // Both the recorder and the playback source are resolved; the configuration
                // decides between them.
                return new SensorDataFlow((SensorRecorder) first.get(),
                        (SensorPlayback) second.get(),
                        (InternalEngineConfiguration) third.get());
            case 21:
                return new ConfigUpdater((ConfigRepository) first.get(),
                        (UpdateChannel) second.get(),
                        (DispatcherProvider2) third.get());
            case 22:
                return new TickFilePurger((SensorTaskRunner) first.get(),
                        (TimeProvider3) second.get(),
                        (TimeProvider2) third.get());
            case 23:
                return new LocationSettingsHolder((LocationManager) first.get(),
                        (Availability) second.get(),
                        (BuildInfo) third.get());
            case 24:
                return new TimeAwareDisplay((StateObserver) first.get(),
                        (TimeProvider3) second.get(),
                        (TimeProvider2) third.get());
            case 25:
                return new DebugStatsLogger((SdkConfiguration2) first.get(),
                        (DispatcherProvider2) second.get(),
                        (DisplayController) third.get());
            case 26:
                return new AuxiliaryPhoneImpactEmitter((UpdateSource) first.get(),
                        (TimeProvider2) second.get(),
                        (TupleSink) third.get());
            case 27: {
                // Unlike kinds 15 and 16, the config provider comes first here and the sensor
                // checker second, and they are passed to the constructor in swapped order.
                ConfigProvider3 configProvider = (ConfigProvider3) first.get();
                SensorChecker sensorChecker = (SensorChecker) second.get();
                ConfigFlowSource configFlowSource = (ConfigFlowSource) third.get();
                return new DrivingStateConfigFactory(sensorChecker, configProvider, configFlowSource);
            }
            case 28:
                return new ConfigWatcher((kotlinx.coroutines.CoroutineScope) first.get(),
                        (ConfigRepository) second.get(),
                        (ConfigListener) third.get());
            default:
                // The first provider is passed unresolved, so its value is fetched by the
                // LazyInitializer rather than here.
                return new LazyInitializer(this.first,
                        (TimeProvider3) second.get(),
                        (InitResult) third.get());
        }
    }
}
