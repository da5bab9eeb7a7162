package G4;

import javax.inject.Provider;

/** Dagger's DoubleCheck under the name the component uses. */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return dagger.internal.DoubleCheck.provider(delegate);
    }
}
