package engine;

/**
 * Owns a sensor source whose current state can be read.
 */
public interface SensorSourceOwner {
    Object source();
}
