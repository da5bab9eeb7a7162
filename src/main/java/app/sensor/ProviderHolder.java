/*
 * Keeps one javax.inject Provider for later lookup by other code.
 */
package app.sensor;

public final class ProviderHolder {

    public final javax.inject.Provider provider;

    public ProviderHolder(javax.inject.Provider provider) {
        this.provider = provider;
    }
}
