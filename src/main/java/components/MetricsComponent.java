package components;

/**
 * The engine's metrics part.
 */
public interface MetricsComponent {
}
