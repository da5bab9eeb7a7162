/*
 * Shared default configuration; DEFAULT and INSTANCE refer to one object.
 */
package app.sensor;

public final class DefaultConfiguration extends Configuration2 {
    public static final DefaultConfiguration DEFAULT = new DefaultConfiguration();
    public static final DefaultConfiguration INSTANCE = DEFAULT;
}
