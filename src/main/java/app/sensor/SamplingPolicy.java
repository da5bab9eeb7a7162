package app.sensor;

/**
 * Whether sensors may be sampled at a high rate.
 */
public interface SamplingPolicy {
    boolean isHighSamplingAllowed();
}
