package app.sensor;

/**
 * Device and build facts. isEmulator gates the app-state check before foreground starts.
 */
public interface BuildInfo {
    boolean isDebugBuild();
    int getSdkVersion();
    String getAppId();
    String getVariant();
    boolean isRelease();
    String getBrand();
    String getModel();
    String getManufacturer();
    String getDevice();
    String getHardware();
    boolean isEmulator();
    boolean isRooted();
    String getOsName();
    boolean isTablet();
    String getOsVersion();
    boolean isPreRelease();

    /** LocationManager.isLocationEnabled exists from API 28 on. */
    default boolean canQueryLocationEnabled() {
        return getSdkVersion() >= 28;
    }
}
