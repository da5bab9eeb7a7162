/*
 * A Configuration2 with no fields of its own, shared through INSTANCE.
 */
package app.sensor;

public final class DefaultRequest extends Configuration2 {
    public static final DefaultRequest INSTANCE = new DefaultRequest();

    public DefaultRequest() {
    }
}
