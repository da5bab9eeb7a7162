/*
 * Dagger Factory whose get builds one of two unrelated objects, depending on which constructor set
 * kind. Kind 0 resolves the engine mode and returns the injected internal engine as an SdkEngine,
 * accepting only InternalEngineMode. Kind 1 reuses the three provider slots for a data stream
 * source, a converter and a time provider, and assembles a new GyroscopeDataMapper from them.
 */
package app.sensor;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;

import sdk.InternalEngineMode;
import engine.SensorEngineMode;

public final class EngineProvider implements Factory {
    /**
     * Set only by the constructors: 0 for the engine case, 1 for the mapper case. get treats every
     * non-zero value as the mapper case, and the three slots then hold providers of other types
     * than their names say.
     */
    public final int kind;
    public final Provider sensorEngineMode;
    public final Provider primaryEngine;
    public final Provider internalEngine;

    public EngineProvider(Provider sensorEngineMode, PrimaryEngineProvider primaryEngine, InternalEngineProvider internalEngine) {
        this.kind = 0;
        this.sensorEngineMode = sensorEngineMode;
        this.primaryEngine = primaryEngine;
        this.internalEngine = internalEngine;
    }

    public EngineProvider(Provider sensorEngineMode, Provider internalEngine) {
        this.kind = 1;
        // In kind 1 the primaryEngine slot is filled from a static provider, not from an argument.
        ConverterProvider converterProvider = com.bumptech.glide.d_2.e;
        this.sensorEngineMode = sensorEngineMode;
        this.primaryEngine = converterProvider;
        this.internalEngine = internalEngine;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SensorEngineMode engineMode = (SensorEngineMode) this.sensorEngineMode.get();
                NullChecks.checkNotNullParameter(engineMode, "sensorEngineMode");
                NullChecks.checkNotNullParameter(this.primaryEngine, "primaryEngine");
                NullChecks.checkNotNullParameter(this.internalEngine, "internalEngine");
                // Any mode other than InternalEngineMode throws NoWhenBranchMatchedException. On
                // this path primaryEngine is never asked for an instance.
                if (!(engineMode instanceof InternalEngineMode)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object obj = this.internalEngine.get();
                NullChecks.checkNotNullExpressionValue(obj, "get(...)");
                return (SdkEngine) obj;
            default:
                DataStreamSource dataStreamSource = (DataStreamSource) this.sensorEngineMode.get();
                DataConverter dataConverter = (DataConverter) this.primaryEngine.get();
                TimeProvider timeProvider = (TimeProvider) this.internalEngine.get();
                // Every get creates a new mapper from fresh provider values. The time provider's
                // object must also be a TimeProvider3, or the cast fails.
                return new GyroscopeDataMapper(dataStreamSource, dataConverter, (TimeProvider3) timeProvider);
        }
    }
}
