package app.sensor;

/**
 * A dependency resolved only when first needed.
 */
public final class DeferredDependency {
    public final javax.inject.Provider provider;

    public DeferredDependency(javax.inject.Provider provider) {
        this.provider = provider;
    }
}
