package s4;

/**
 * Whether an enhanced trip records.
 */
public interface EnhancedTripRecordingState {
}
