package app.sensor;

/**
 * The provider factories' shared buffer factory: a buffer of nine entries.
 */
public final class SharedFactories {
    public static final SizedBufferFactory sizedBufferFactory = () -> new SizedBuffer(9);

    private SharedFactories() {
    }
}
