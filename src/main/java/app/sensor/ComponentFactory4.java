/*
 * Builds one dependency per instance by implementing dagger's Factory: the int passed to the
 * constructor picks a case in get(), and that case returns a newly constructed object, a shared
 * instance such as GlobalScope or Metrics.INSTANCE, or a freshly configured Gson. Nothing is
 * cached, so for the constructed kinds every get() call yields a new object.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.processors.filterengine.LocationTupleSerializer;

import dagger.internal.Factory;

// Creates the component selected by kind.
public final class ComponentFactory4 implements Factory {
    /**
     * Fixed at construction; kinds 0 to 28 are matched explicitly and any other value falls to the
     * default branch.
     */
    public final int kind;

    public ComponentFactory4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Example: kind 3 yields a SizedBuffer built with 9, while kind 29 or -1 reaches the
        // default and yields a TimingStatsAggregator.
        switch (this.kind) {
            case 0 -> {
                return new CrashEventSerializer();
            }
            // Cases 1 and 9 build the same type and differ only in the int passed to it.
            case 1 -> {return new VariantComponent(1);}
            case 2 -> {
                // Each call creates a new scope on the default dispatcher, unlike case 6, which
                // returns the one shared GlobalScope.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
            }
            case 3 -> {return new SizedBuffer(9);}
            case 4 -> {return new UnspecifiedValueProvider();}
            case 5 -> {return new CollectorRegistry();}
            case 6 -> {
                return kotlinx.coroutines.GlobalScope.INSTANCE;
            }
            case 7 -> {return new DrivingStateHolder();}
            case 8 -> {
                return new RandomIdGenerator();
            }
            case 9 -> {return new VariantComponent(0);}
            case 10 -> {
                // Returns the existing shared instance rather than building one.
                Metrics metrics = Metrics.INSTANCE;
                Preconditions.checkNotNull(metrics);
                return metrics;
            }
            case 11 -> {
                return new DefaultComponent();
            }
            case 12 -> {
                return new PlaybackStub();
            }
            case 13 -> {
                return new FilterEngineLoggerAdapter();
            }
            case 14 -> {
                return new ProcessImportanceProvider();
            }
            case 15 -> {
                return new AaosNotDrivingStateFactory();
            }
            case 16 -> {
                return new ConfigStore();
            }
            case 17 -> {
                return new ActivityTypeLogger();
            }
            case 18 -> {
                return new GeofenceRadiusPolicy();
            }
            case 19 -> {
                return new SimpleComponent();
            }
            case 20 -> {
                return new StandardComponent();
            }
            case 21 -> {
                return new NoOpRecordingSource();
            }
            case 22 -> {
                return new PlainComponent();
            }
            case 23 -> {
                return new IdleAudioStateSource();
            }
            case 24 -> {
                // Hands out the shared default settings object itself, so callers of this kind all
                // receive the same instance.
                SensorSettings defaultSettings = SensorConstants.DEFAULT_SETTINGS;
                Preconditions.checkNotNull(defaultSettings);
                return defaultSettings;
            }
            case 25 -> {
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                // serializeNulls makes the resulting Gson write null fields as JSON null instead
                // of omitting them; cases 25 and 26 build equal but separate Gson instances.
                builder.serializeNulls();
                return builder.create();
            }
            case 26 -> {
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.serializeNulls();
                return builder.create();
            }
            case 27 -> {return new ReservedPlaceholder();}
            case 28 -> {
                return new LocationTupleSerializer();
            }
            default -> {
                return new TimingStatsAggregator();
            }

        }
    }
}
