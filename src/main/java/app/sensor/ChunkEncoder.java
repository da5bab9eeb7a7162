package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadChunk;

import java.io.IOException;

/**
 * Turns an upload chunk into the bytes sent, gzipped or not.
 */
public interface ChunkEncoder {
    byte[] serialize(UploadChunk chunk, boolean useGZip) throws IOException;
}
