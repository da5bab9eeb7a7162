package app.sensor;

/**
 * Four integer limits; the interface itself fixes no units or bounds.
 */
public interface ConfigLimits {

    int getSampleRate();

    int getBufferSize();

    int getTimeoutSeconds();

    int getMaxRetries();
}
