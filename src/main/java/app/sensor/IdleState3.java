/*
 * Singleton BaseState with no members of its own; callers use the shared instance.
 */
package app.sensor;

public final class IdleState3 extends BaseState {
    public static final IdleState3 instance = new IdleState3();
}
