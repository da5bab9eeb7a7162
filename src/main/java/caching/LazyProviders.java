package caching;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck.lazy under the name the component uses. */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
