/*
 * Stateless type whose single shared object is the static field below.
 */
package app.sensor;

public final class EmptyHolder2 {
    public static final EmptyHolder2 instance = new EmptyHolder2();
}
