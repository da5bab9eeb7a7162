package G4;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck under the name the component uses; UNINITIALIZED is its "no instance yet" marker. */
public final class ProviderHelper {
    public static final Object UNINITIALIZED = new Object();

    private ProviderHelper() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
