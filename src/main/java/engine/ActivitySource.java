package engine;

/**
 * The engine's activity part.
 */
public interface ActivitySource {
}
