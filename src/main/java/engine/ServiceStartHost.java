package engine;

/**
 * Holds what syncs the recording service with the engine's state.
 */
public interface ServiceStartHost {
}
