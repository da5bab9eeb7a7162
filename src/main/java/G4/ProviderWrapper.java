package G4;

/** A javax.inject.Provider seen as Dagger's Provider (Providers.asDaggerProvider). */
public final class ProviderWrapper<T> implements dagger.internal.Provider<T> {
    private final javax.inject.Provider<T> delegate;

    public ProviderWrapper(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
