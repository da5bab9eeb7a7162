/*
 * Factory contract with two creators: one from a power save mode flow, one from an activity event.
 */
package app.sensor;

public interface  SensorResultFactory {
    FlowSource4 createFirst(PowerSaveModeFlow powerSaveModeFlow);
    SuspendAction2 createSecond(ActivityEvent activityEvent);
}
