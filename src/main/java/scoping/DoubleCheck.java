package scoping;

import javax.inject.Provider;

import dagger.Lazy;

/** Dagger's DoubleCheck under the name the component uses. */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return dagger.internal.DoubleCheck.lazy(provider);
    }
}
