package app.sensor;

/**
 * Device and build facts, and the API levels that change what the engine may do: isRooted tells
 * Android 10 (runtime activity recognition, background location) and later, isEmulator Android 12
 * (foreground-service start limits, Bluetooth and precise-location permissions) and later.
 */
public interface BuildInfo {
    int getSdkVersion();
    String getAppId();
    String getVariant();
    String getBrand();
    String getModel();
    String getManufacturer();
    String getDevice();
    String getHardware();
    boolean isEmulator();
    boolean isRooted();
    String getOsName();
    String getOsVersion();

    /** Android 10 (API 29) and later. */
    default boolean isAtLeastQ() {
        return getSdkVersion() >= 29;
    }

    /**
     * Android 14 (API 34) and later: a foreground service that reads location may start only while
     * a location permission is held.
     */
    default boolean isTablet() {
        return getSdkVersion() >= 34;
    }

    /** LocationManager.isLocationEnabled exists from API 28 on. */
    default boolean canQueryLocationEnabled() {
        return getSdkVersion() >= 28;
    }

    /** Android 14 (API 34) and later, where a foreground service declares its types. */
    default boolean isEnabled() {
        return getSdkVersion() >= 34;
    }
}
