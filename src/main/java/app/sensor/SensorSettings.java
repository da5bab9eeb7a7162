package app.sensor;

import api.SdkVersionProvider;

import java.util.Map;

/**
 * The engine's SDK settings: the versions of the SDKs in the app, as the given provider names them.
 */
public final class SensorSettings implements engine.SensorSettings {
    public final SdkVersionProvider versionProvider;

    public SensorSettings(SdkVersionProvider versionProvider) {
        this.versionProvider = versionProvider;
    }

    @Override
    public Map<String, String> getVersions() {
        return versionProvider.getVersions();
    }
}
