package app.sensor;

/**
 * The app's SDK levels and flags, as its ApplicationInfo gives them.
 */
public interface ConfigLimits {

    int getTargetSdkVersion();

    int getFlags();

    int getCompileSdkVersion();

    int getMinSdkVersion();
}
