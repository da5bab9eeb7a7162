package n1;

import javax.inject.Provider;

/** A @Binds binding: the bound provider stands for the bound type as it is. */
public final class ProviderBinder {
    private ProviderBinder() {
    }

    public static <T> Provider<T> bind(Provider<? extends T> provider) {
        @SuppressWarnings("unchecked")
        Provider<T> bound = (Provider<T>) provider;
        return bound;
    }
}
