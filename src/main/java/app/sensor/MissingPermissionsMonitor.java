/*
 * Tracks which of the provider's names permissionChecker does not report as granted, and publishes
 * that list as a state flow. The list is computed in the constructor and again only in
 * refreshMissingPermissions. A permission granted or revoked in between stays invisible to
 * collectors until the next refresh.
 */
package app.sensor;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import sdk.MissingPermissionsApi;

public final class MissingPermissionsMonitor implements MissingPermissionsApi {

    public final PermissionChecker3 permissionChecker;
    public final PackageNameProvider requiredPermissionsManager;
    public final MutableStateFlow missingPermissions;
    public final kotlinx.coroutines.flow.StateFlow missingPermissionsFlow;

    public MissingPermissionsMonitor(PermissionChecker3 permissionChecker, PackageNameProvider requiredPermissionsManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requiredPermissionsManager, "requiredPermissionsManager");
        this.permissionChecker = permissionChecker;
        this.requiredPermissionsManager = requiredPermissionsManager;
        // computeMissingPermissions reads both fields, so the two assignments above must come
        // first.
        this.missingPermissions = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(computeMissingPermissions());
        // Read-only view, so collectors cannot set the list themselves.
        this.missingPermissionsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.missingPermissions);
    }

    @Override
    public final Flow getMissingPermissionsFlow() {
        return this.missingPermissionsFlow;
    }

    @Override
    public final Object refreshMissingPermissions(Continuation continuation) {
        // Never suspends; the value is replaced at once. StateFlow compares with equals, and
        // ArrayList equality is element by element, so an unchanged list wakes no collector.
        this.missingPermissions.setValue(computeMissingPermissions());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Keeps the provider's order and any duplicates. An empty provider gives an empty list,
     * meaning nothing is missing.
     */
    public final ArrayList computeMissingPermissions() {
        Iterable packageNames = this.requiredPermissionsManager.getPackageNames();
        ArrayList arrayList = new ArrayList();
        Iterator it = packageNames.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!this.permissionChecker.hasPermission((String) next)) {
                    arrayList.add(next);
                }
            } else {
                return arrayList;
            }
        }
    }
}
