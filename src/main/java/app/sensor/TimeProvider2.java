package app.sensor;

/**
 * Expiry contract: whether expired now, and the expiry time.
 */
public interface TimeProvider2 {
    boolean isExpired();
    long getExpiryTime();
}
