/*
 * Converts recorded phone data to a packed int and reads it back.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedPhoneData;

public interface RecordedPhoneCodec {
    int encodePhoneData(RecordedPhoneData phoneData);

    RecordedPhoneData readPhoneData(int packedValue);
}
