package inject;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck.provider under the name the component uses. */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static <T> Provider<T> wrap(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
