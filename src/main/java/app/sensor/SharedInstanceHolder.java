/*
 * Exposes a static instance of this field-less class, created at class load.
 */
package app.sensor;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
