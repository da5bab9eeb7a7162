/*
 * Contract for supplying the current UploadContext synchronously, without arguments.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadContext;

public interface UploadContextProvider {
    UploadContext getUploadContext();
}
