package app.sensor;

/**
 * Builds the recording wrapper of the audio state source (it records nothing, so it takes no sink).
 */
public interface AudioStateSpyFactory {
    AudioStateSource create(AudioStateSource delegate);
}
