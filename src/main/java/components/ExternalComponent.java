package components;

/**
 * The engine's external part.
 */
public interface ExternalComponent {
}
