package com.talvario.sdk.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sensor recording level of a trip: LOW while detecting, HIGH while recording. Parcelable so that
 * it travels in the recording-state broadcasts.
 */
public enum RecordingLevel implements Parcelable {
    LOW,
    HIGH;

    public static final Creator<RecordingLevel> CREATOR = new Creator<RecordingLevel>() {
        @Override
        public RecordingLevel createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public RecordingLevel[] newArray(int size) {
            return new RecordingLevel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
