package app.sensor;

/**
 * The app's current standby bucket.
 */
public interface StandbyBucketProvider {
    int getStandbyBucket();
}
