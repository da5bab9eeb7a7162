/*
 * Offers two shared instances, activeState and inactiveState, and adds no fields to StateBase.
 */
package app.sensor;

public final class ToggleState extends StateBase {
    public static final ToggleState activeState = new ToggleState();
    public static final ToggleState inactiveState = new ToggleState();
}
