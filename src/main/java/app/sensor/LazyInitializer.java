package app.sensor;

import javax.inject.Provider;

/**
 * What a part of the engine starts from: the provider of its coroutine scope, left unresolved
 * until the scope is needed, the device clock and the result of the session start-up.
 */
public final class LazyInitializer {
    public final Provider scopeProvider;
    public final TimeProvider3 timeProvider;
    public final InitResult initResult;

    public LazyInitializer(Provider scopeProvider, TimeProvider3 timeProvider, InitResult initResult) {
        this.scopeProvider = scopeProvider;
        this.timeProvider = timeProvider;
        this.initResult = initResult;
    }
}
