/*
 * Stateless singleton whose only member is the shared INSTANCE.
 */
package app.sensor;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
