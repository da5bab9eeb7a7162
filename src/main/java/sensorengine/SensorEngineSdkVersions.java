package sensorengine;

import java.util.Map;

/**
 * The versions of the SDKs in the app, by name; the engine adds its own.
 */
public interface SensorEngineSdkVersions {
    Map<String, String> getVersions();

    void register(String name, String version);
}
