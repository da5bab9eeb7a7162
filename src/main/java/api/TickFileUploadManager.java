package api;

/**
 * Upload of the tick files the filter engine writes.
 */
public interface TickFileUploadManager {
}
