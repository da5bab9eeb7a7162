/*
 * Memberless SensorState subclass used only through its shared INSTANCE singleton.
 */
package app.sensor;

public final class IdleState2 extends SensorState {
    public static final IdleState2 INSTANCE = new IdleState2();
}
