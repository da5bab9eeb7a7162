/*
 * Converts recorded phone data to and from its integer phone-availability code, wrapping the code
 * on read and extracting it on encode.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedPhoneData;

import kotlin.jvm.internal.Intrinsics;

public final class RecordedPhoneDataMapper implements RecordedPhoneCodec {
    @Override
    public RecordedPhoneData readPhoneData(int phoneAvailabilityCode) {
        return new RecordedPhoneData(phoneAvailabilityCode);
    }

    @Override
    public int encodePhoneData(RecordedPhoneData recordedData) {
        // Null input throws before the code is read.
        Intrinsics.checkNotNullParameter(recordedData, "recordedData");

        return recordedData.getPhoneAvailabilityCode();
    }
}
