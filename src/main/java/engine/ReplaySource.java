package engine;

/**
 * How the sensor engine uploads its tick files: the largest file it uploads, in bytes.
 */
public final class ReplaySource {
    public final int uploadSetting;

    public ReplaySource(int uploadSetting) {
        this.uploadSetting = uploadSetting;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReplaySource && ((ReplaySource) other).uploadSetting == uploadSetting);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(uploadSetting);
    }

    @Override
    public String toString() {
        return "SensorEngineUploadConfiguration(maxTickUploadFileSize=" + uploadSetting + ")";
    }
}
