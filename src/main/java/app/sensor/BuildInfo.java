package app.sensor;

/**
 * Device and build facts, and the API levels that change what the engine may do: isAtLeastQ tells
 * Android 10 (runtime activity recognition, background location) and later, isAtLeastS Android 12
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
    boolean isAtLeastS();
    String getOsName();
    String getOsVersion();

    /** Android 10 (API 29) and later. */
    default boolean isAtLeastQ() {
        return getSdkVersion() >= 29;
    }

    /** LocationManager.isLocationEnabled exists from API 28 on. */
    default boolean canQueryLocationEnabled() {
        return getSdkVersion() >= 28;
    }

    /**
     * Android 14 (API 34) and later, where a foreground service declares its types, and one that
     * reads location may start only while a location permission is held.
     */
    default boolean isAtLeastU() {
        return getSdkVersion() >= 34;
    }
}
