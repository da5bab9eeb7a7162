package app.sensor;

/**
 * The service factory's trigger-event mapper binding, which needs no dependency.
 */
public final class DefaultProviders {
    public static final StaticProvider triggerEventMapperProvider = TriggerEventMapper2::new;

    private DefaultProviders() {
    }
}
