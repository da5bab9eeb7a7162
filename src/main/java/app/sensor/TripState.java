package app.sensor;

/**
 * State of the trip the engine is recording; DrivingState2 is the one with a drive under way.
 */
public abstract class TripState {
}
