/*
 * Acts as one Dagger factory class whose providerId picks what get() builds. For most ids, get()
 * reads dependency as a javax.inject.Provider, pulls the value and either returns it or uses it to
 * build something else: a Gson instance, a data logger taken from EngineComponents, or an
 * ActivityRecognition client. Ids outside 0 to 16 treat dependency as a modules.SdkModule instead.
 * Nothing is cached, so Dagger gets the result of a fresh get() each time it asks this factory.
 */
package app.sensor;

import android.content.Context;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;
import com.dratetec.mobilesdk.sensorengine.internal.processors.filterengine.LocationTupleSerializer;

public final class DependencyProvider implements dagger.internal.Factory {
    public final int providerId;
    /**
     * Holds whatever get() reads for this providerId: a Provider for ids 0 to 16, an SdkModule for
     * any other id.
     */
    public final Object dependency;

    /**
     * Fills dependency from fixed module objects by id: 4, 7 and 9 each get their own provider,
     * and every other id gets ModuleInstances' sdkModule. Example: new DependencyProvider(9)
     * stores UuidGeneratorProviders.DEFAULT, and get() then returns that provider's
     * RandomIdGenerator.
     */
    public DependencyProvider(int providerId) {
        this.providerId = providerId;
        if (providerId != 4) {
            if (providerId != 7) {
                if (providerId != 9) {
                    this.dependency = ModuleInstances.INSTANCE.sdkModule;
                    return;
                } else {
                    this.dependency = ids.UuidGeneratorProviders.DEFAULT;
                    return;
                }
            }
            this.dependency = Preconditions.numberEncoderProvider;
            return;
        }
        this.dependency = ModuleInstances.INSTANCE.locationTupleSerializerProvider;
    }

    /**
     * For ids whose dependency is supplied by the caller; providerId and dependency must match
     * what the get() case for that id casts to, or the cast fails.
     */
    public DependencyProvider(int i, Object dependency) {
        this.providerId = i;
        this.dependency = dependency;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.providerId) {
            // Cases 0 to 16 cast dependency to an javax.inject.Provider and call get on
            // it. Cases 0, 5, 6 and 13 wrap the result in a new object, while most others return
            // it as is.
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ((javax.inject.Provider) this.dependency).get();
                return new EventStateHolder(scope);
            case 1:
                HandlerDispatchers defaultDispatcherProvider = (HandlerDispatchers) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(defaultDispatcherProvider, "defaultDispatcherProvider");
                return defaultDispatcherProvider;
            case 2:
                AndroidDisplayWrapper androidDisplayWrapper = (AndroidDisplayWrapper) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(androidDisplayWrapper, "androidDisplayWrapper");
                return androidDisplayWrapper;
            case 3:
                ActivityTypeLogger impl = (ActivityTypeLogger) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            case 4:
                LocationTupleSerializer locationTupleSerializer = (LocationTupleSerializer) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(locationTupleSerializer, "locationTupleSerializer");
                // Each call builds a new Gson in which the serializer from the provider is
                // registered as the type adapter for LocationTuple, so LocationTuple values are
                // written through it.
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.registerTypeAdapter(LocationTuple.class, locationTupleSerializer);
                return builder.create();
            case 5:
                return new NoLoStateCode((StatusSource) ((javax.inject.Provider) this.dependency).get());
            case 6:
                return new WakeupController((kotlinx.coroutines.CoroutineScope) ((javax.inject.Provider) this.dependency).get());
            case 7:
                SensorUnitConverter defaultNumberEncoder = (SensorUnitConverter) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(defaultNumberEncoder, "defaultNumberEncoder");
                return defaultNumberEncoder;
            case 8:
                GeofenceManager3 impl2 = (GeofenceManager3) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(impl2, "impl");
                return impl2;
            case 9:
                RandomIdGenerator defaultUuidGenerator = (RandomIdGenerator) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(defaultUuidGenerator, "defaultUuidGenerator");
                return defaultUuidGenerator;
            case 10:
                EngineComponents sensorDataSources = (EngineComponents) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(sensorDataSources, "sensorDataSources");
                // Returns the data logger held by the provided EngineComponents, not the
                // EngineComponents itself.
                StateObserver dataLogger = sensorDataSources.getDataLogger();
                Preconditions.checkNotNull(dataLogger);
                return dataLogger;
            case 11:
                SdkVersionInfo versionInfo = (SdkVersionInfo) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(versionInfo, "versionInfo");
                return versionInfo;
            case 12:
                Context context = (Context) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(context, "context");
                // Each call asks ActivityRecognition.getClient again with the provided Context; no
                // client is kept in this class.
                return com.google.android.gms.location.ActivityRecognition.getClient(context);
            case 13:
                return new SdkConfigurationHolder((engine.SdkConfiguration2) ((javax.inject.Provider) this.dependency).get());
            case 14:
                ConfigObserver impl3 = (ConfigObserver) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(impl3, "impl");
                return impl3;
            case 15:
                LocationSource locationProvider = (LocationSource) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
                return locationProvider;
            case 16:
                WakeLockController wakeLockControllerImpl = (WakeLockController) ((javax.inject.Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(wakeLockControllerImpl, "wakeLockControllerImpl");
                return wakeLockControllerImpl;
            default:
                ((modules.SdkModule) this.dependency).getClass();
                return DefaultValues.INSTANCE.moduleValue;
        }
    }
}
