package B2;

import app.sensor.Checks;

import javax.inject.Provider;

/**
 * The process-exit handler's preset scope: the engine's scope, on the default dispatcher.
 */
public final class ComponentHolder {
    public static final Provider componentFactory = Checks.defaultFactory;

    private ComponentHolder() {
    }
}
