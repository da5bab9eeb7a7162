package components;

/**
 * The engine's location part.
 */
public interface LocationComponent {
}
