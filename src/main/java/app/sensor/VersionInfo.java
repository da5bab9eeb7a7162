package app.sensor;

/**
 * The host app's version: its version name, build number and version code. getVersion and
 * getVersionName are the app version under the names callers use.
 */
public interface VersionInfo {
    String getAppVersion();

    String getBuildNumber();

    String getVersionCode();

    default String getVersion() {
        return getAppVersion();
    }

    default String getVersionName() {
        return getAppVersion();
    }
}
