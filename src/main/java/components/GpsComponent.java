package components;

/**
 * The engine's GPS part.
 */
public interface GpsComponent {
}
