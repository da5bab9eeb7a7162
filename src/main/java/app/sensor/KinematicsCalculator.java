package app.sensor;

/**
 * Computes kinematics from sensor data.
 */
public interface KinematicsCalculator {
}
