package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.processors.filterengine.LocationTupleSerializer;

import javax.inject.Provider;

import modules.SdkModule;

/**
 * The engine's module instances, each built once.
 */
public final class ModuleInstances {
    public static final ModuleInstances INSTANCE = new ModuleInstances();

    public final SdkModule sdkModule = new SdkModule() {
    };

    /** The serializer of location tuples, as the tuple Gson registers it. */
    public final Provider locationTupleSerializerProvider = LocationTupleSerializer::new;

    private ModuleInstances() {
    }
}
