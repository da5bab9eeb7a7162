package G4;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

/** R8's name for Dagger's scoping checks: b = DoubleCheck.provider, a = DoubleCheck.lazy, c = SingleCheck.provider. */
public final class b {
    private b() {
    }

    public static <T> Provider<T> b(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> Lazy<T> a(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Provider<T> c(Provider<T> delegate) {
        return SingleCheck.provider(delegate);
    }
}
