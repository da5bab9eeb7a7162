package components;

/**
 * The engine's power part.
 */
public interface PowerComponent {
}
