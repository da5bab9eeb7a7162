package app.sensor;

/**
 * Holds one InstanceProvider, fixed at construction.
 */
public final class ProviderHolder {

    public final x4.InstanceProvider provider;

    public ProviderHolder(x4.InstanceProvider provider) {
        this.provider = provider;
    }
}
