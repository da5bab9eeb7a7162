/*
 * Holds the list of zip code strings that Gson maps from a JSON field named zip_code; the getter
 * hands back the stored list itself rather than a copy.
 */
package com.talvario.drivewell.app.registrationFields.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.sensor.Intrinsics;

public final class ZipCodes {
    @SerializedName("zip_code")
    private final List<String> listOfZipCodes;
    public static final int $stable = 8;

    public ZipCodes(List<String> listOfZipCodes) {
        Intrinsics.checkNotNullParameter(listOfZipCodes, "listOfZipCodes");
        this.listOfZipCodes = listOfZipCodes;
    }

    public final List<String> getListOfZipCodes() {
        return this.listOfZipCodes;
    }
}
