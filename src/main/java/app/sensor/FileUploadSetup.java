/*
 * Holds the primary and secondary upload targets, the uploader and a file-list processor given at
 * construction; it uploads nothing itself.
 */
package app.sensor;

/**
 * Uploads files to a primary and a secondary target.
 */
public final class FileUploadSetup {
    public final UploadTarget primaryTarget;
    public final UploadTarget secondaryTarget;
    public final FileUploader fileUploader;
    /**
     * Typed as Object, so nothing here fixes what kind it is.
     */
    public final Object fileListProcessor;

    public FileUploadSetup(UploadTarget primaryTarget, UploadTarget secondaryTarget, FileUploader fileUploader, Object fileListProcessor) {
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
        this.fileUploader = fileUploader;
        this.fileListProcessor = fileListProcessor;
    }
}
