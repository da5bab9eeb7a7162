package sensorengine;

/**
 * The host SDK's versions object as the engine is given it.
 */
public interface SensorEngineSdkVersions extends api.SdkVersions {
}
