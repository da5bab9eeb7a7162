package app.sensor;

/**
 * A source of the audio state (mode, route, volume).
 */
public interface AudioStateSource {
}
