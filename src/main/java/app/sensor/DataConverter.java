package app.sensor;

/**
 * Receiver of the sensor collectors' createData, which turns one SensorEvent into one record.
 */
public final class DataConverter {
}
