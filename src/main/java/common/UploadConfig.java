package common;

/**
 * The configuration of the engine's uploads.
 */
public interface UploadConfig {
}
