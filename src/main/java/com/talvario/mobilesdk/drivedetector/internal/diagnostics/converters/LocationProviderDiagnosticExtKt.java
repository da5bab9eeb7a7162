/*
 * Splits a list of location-provider statuses into available and unavailable provider names and
 * wraps both lists, with the caller's timestamp, in a LocationProviderDiagnosticEvent.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.LocationProviderDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.locationprovider.LocationProviderStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class LocationProviderDiagnosticExtKt {
    public static final LocationProviderDiagnosticEvent toDiagnosticEvent(List<LocationProviderStatus> list, long time) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The first pass keeps the statuses whose available flag is true, in input order.
        Collection<LocationProviderStatus> availableStatuses = new ArrayList<>();
        for (LocationProviderStatus status : list) {
            if (status.getAvailable()) {
                availableStatuses.add(status);
            }
        }
        Iterator<LocationProviderStatus> availableIterator = availableStatuses.iterator();
        // Capacity comes from the filtered size, because collectionSizeOrDefault reads it from a
        // Collection.
        List<String> availableNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableStatuses, 10));
        while (availableIterator.hasNext()) {
            availableNames.add(availableIterator.next().getName());
        }
        // The second pass walks the whole input again and keeps the statuses whose flag is false.
        // For example, [a available, b not, c available] yields ["a", "c"] and ["b"].
        Collection<LocationProviderStatus> unavailableStatuses = new ArrayList<>();
        for (LocationProviderStatus status : list) {
            if (!status.getAvailable()) {
                unavailableStatuses.add(status);
            }
        }
        Iterator<LocationProviderStatus> unavailableIterator = unavailableStatuses.iterator();
        List<String> unavailableNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unavailableStatuses, 10));
        while (unavailableIterator.hasNext()) {
            unavailableNames.add(unavailableIterator.next().getName());
        }
        // An empty input list gives two empty name lists. Names are copied as returned by getName,
        // so duplicates stay.
        return new LocationProviderDiagnosticEvent(time, availableNames, unavailableNames);
    }
}
