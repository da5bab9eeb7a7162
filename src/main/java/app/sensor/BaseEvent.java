/*
 * Abstract base for event types that adds nothing to EventModel.
 */
package app.sensor;

public abstract class BaseEvent extends EventModel {}
