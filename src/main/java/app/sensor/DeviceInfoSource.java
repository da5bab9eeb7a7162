package app.sensor;

/**
 * The device information from the build.
 */
public final class DeviceInfoSource {
    public final BuildInfo buildInfo;

    public DeviceInfoSource(BuildInfo buildInfo) {
        this.buildInfo = buildInfo;
    }
}
