package app.sensor;

/**
 * Tells whether sensors may be sampled at a high rate.
 */
public interface HighSamplingRateAvailabilityChecker {
}
