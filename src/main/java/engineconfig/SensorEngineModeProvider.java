package engineconfig;

/**
 * Gives the mode of the engine.
 */
public interface SensorEngineModeProvider {
}
