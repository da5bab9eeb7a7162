package flows;

/**
 * A source of the engine's data.
 */
public interface DataSource {
}
