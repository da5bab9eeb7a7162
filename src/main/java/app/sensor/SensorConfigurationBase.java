/*
 * Abstract CollectorRequest subclass that declares no members of its own.
 */
package app.sensor;

public abstract class SensorConfigurationBase extends CollectorRequest {}
