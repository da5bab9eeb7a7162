package app.sensor;

/**
 * The trip state with no drive under way, after a drive has ended.
 */
public final class NotDrivingState extends TripState {
    public static final NotDrivingState INSTANCE = new NotDrivingState();

    private NotDrivingState() {
    }

    @Override
    public String toString() {
        return "NotDriving";
    }
}
