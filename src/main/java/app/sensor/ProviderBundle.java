package app.sensor;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

/**
 * Providers handed on together, unresolved, in the order given.
 */
public final class ProviderBundle {
    public final List<Provider> providers;

    public ProviderBundle(Provider... providers) {
        this.providers = Arrays.asList(providers);
    }
}
