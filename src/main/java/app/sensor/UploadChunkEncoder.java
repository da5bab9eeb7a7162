/*
 * Serialises one UploadChunk to bytes, with a flag asking for compression.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadChunk;

public interface UploadChunkEncoder {
    byte[] encode(UploadChunk uploadChunk, boolean compress);
}
