package app.sensor;

import javax.inject.Provider;

/**
 * Hands on to the wrapped provider on each get(), so its value is made only when asked for.
 */
public final class ProviderWrapper implements Provider {
    public final Provider provider;

    public ProviderWrapper(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
