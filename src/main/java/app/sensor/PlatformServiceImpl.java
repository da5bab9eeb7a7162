package app.sensor;

/**
 * The platform services.
 */
public interface PlatformServiceImpl {
}
