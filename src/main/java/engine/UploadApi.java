package engine;

/**
 * The engine's uploads.
 */
public interface UploadApi {
}
