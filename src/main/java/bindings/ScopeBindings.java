package bindings;

import app.sensor.ObjectFactory;

import javax.inject.Provider;

/**
 * The engine's coroutine scope binding: a scope on the default dispatcher, as the engine's object
 * factory builds it.
 */
public final class ScopeBindings {
    public static final Provider scopeProvider = new ObjectFactory(17);

    private ScopeBindings() {
    }
}
