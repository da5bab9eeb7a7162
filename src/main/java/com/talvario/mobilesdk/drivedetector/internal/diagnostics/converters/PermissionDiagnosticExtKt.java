/*
 * Splits a list of permission statuses into granted and denied permission names and packs both
 * lists, with the given timestamp, into a PermissionDiagnosticEvent.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.PermissionDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class PermissionDiagnosticExtKt {
    public static final PermissionDiagnosticEvent toDiagnosticEvent(List<PermissionStatus> list, long time) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The first pass keeps the statuses whose granted flag is true, preserving input order.
        Collection<PermissionStatus> grantedStatuses = new ArrayList<>();
        for (PermissionStatus status : list) {
            if (status.getGranted()) {
                grantedStatuses.add(status);
            }
        }
        Iterator<PermissionStatus> grantedIterator = grantedStatuses.iterator();
        List<String> grantedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grantedStatuses, 10));
        while (grantedIterator.hasNext()) {
            grantedNames.add(grantedIterator.next().getName());
        }
        // The second pass re-scans the full input for statuses whose flag is false. For example,
        // [x granted, y denied] gives ["x"] and ["y"].
        Collection<PermissionStatus> deniedStatuses = new ArrayList<>();
        for (PermissionStatus status : list) {
            if (!status.getGranted()) {
                deniedStatuses.add(status);
            }
        }
        Iterator<PermissionStatus> deniedIterator = deniedStatuses.iterator();
        List<String> deniedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deniedStatuses, 10));
        while (deniedIterator.hasNext()) {
            deniedNames.add(deniedIterator.next().getName());
        }
        // An empty input produces two empty lists. Repeated names are kept as they appear.
        return new PermissionDiagnosticEvent(time, grantedNames, deniedNames);
    }
}
