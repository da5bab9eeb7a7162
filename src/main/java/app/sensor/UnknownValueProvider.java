/*
 * Always reports state -1.
 */
package app.sensor;

public final class UnknownValueProvider {

    public final int getState() {
        return -1;
    }
}
