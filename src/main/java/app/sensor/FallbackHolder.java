package app.sensor;

/**
 * The dependency factories' shared second dependency: the engine's scope, on the default
 * dispatcher.
 */
public final class FallbackHolder {
    public static final FallbackProvider fallbackProvider = Checks.defaultFactory::get;

    private FallbackHolder() {
    }
}
