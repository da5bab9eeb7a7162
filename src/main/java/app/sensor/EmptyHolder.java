/*
 * Stateless singleton with no members beyond its shared instance.
 */
package app.sensor;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
