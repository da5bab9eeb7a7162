package components;

/**
 * The engine's trip part.
 */
public interface TripComponent {
}
