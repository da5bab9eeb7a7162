package com.talvario.sdk.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The back end's list of the user's trips changed since the processing sequence sent. */
public class TripListResponse {
    public List<Drive> drives;

    @SerializedName("processing_sequence")
    public long processingSequence;

    public static class Drive {
        @SerializedName("drive_id")
        public String driveId;
        @SerializedName("start_ts")
        public Long startTs;
        @SerializedName("end_ts")
        public Long endTs;
        @SerializedName("distance_km")
        public Double distanceKm;
        public Double score;
        @SerializedName("start_lat")
        public Double startLat;
        @SerializedName("start_lon")
        public Double startLon;
        @SerializedName("end_lat")
        public Double endLat;
        @SerializedName("end_lon")
        public Double endLon;
        /** Deleted on the back end: the trip is removed here too. */
        public Boolean deleted;
    }
}
