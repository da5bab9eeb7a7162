/*
 * Keeps a snapshot list of permission statuses, each marking a permission as required or optional
 * and whether it is currently granted, and publishes it as a read-only state flow. The constructor
 * polls once, so the flow always starts with a real value. refreshPermissions polls again and
 * swaps the new list in. poll reads the permission names from the required-permission manager and
 * asks the checker about each one at the moment it is called.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;


public final class PermissionManagerImpl implements PermissionManager {
    private final MutableStateFlow _status;
    private final Flow permissions;
    private final PermissionChecker permissionChecker;
    private final RequiredPermissionManager requiredPermissionManager;

    public PermissionManagerImpl(RequiredPermissionManager requiredPermissionManager, PermissionChecker permissionChecker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requiredPermissionManager, "requiredPermissionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        this.requiredPermissionManager = requiredPermissionManager;
        this.permissionChecker = permissionChecker;
        // poll reads both fields assigned just above, so this call has to stay after those
        // assignments.
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(poll());
        this._status = MutableStateFlow;
        // Callers get a read-only view, so only this class can change the value that collectors
        // see.
        this.permissions = FlowKt.asStateFlow(MutableStateFlow);
    }

    /**
     * The result puts optional entries first and required entries after them. For example, one
     * required and two optional names give three items, and indices 0 and 1 are the optional ones.
     * Empty input lists give an empty result.
     */
    private final List<PermissionStatus> poll() {
        Iterable<String> iterable = this.requiredPermissionManager.getRequiredPermissions();
        // collectionSizeOrDefault only sets the starting capacity: the real size if the iterable
        // is a Collection, otherwise 10.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator<String> iterator = iterable.iterator(); iterator.hasNext(); ) {
            String permission =  iterator.next();
            collection.add(new PermissionStatus(permission, true, this.permissionChecker.hasPermission(permission)));
        }
        Iterable<String> optional = this.requiredPermissionManager.getOptionalPermissions();

        ArrayList optionalList = new ArrayList(CollectionsKt.collectionSizeOrDefault(optional, 10));
        java.util.Iterator<String> it = optional.iterator();
        while (it.hasNext()) {
            String permission = it.next();
            optionalList.add(new PermissionStatus(permission, false, this.permissionChecker.hasPermission(permission)));
        }

        List<PermissionStatus> allItems = CollectionsKt.plus(
                optionalList, 
                collection
        );
        
        return allItems;
    }

    @Override
    public Flow getPermissions() {
        return this.permissions;
    }

    @Override
    public Object refreshPermissions(Continuation<? super Unit> continuation) {
        MutableStateFlow yVar = this._status;
        while (true) {
            Object value = yVar.getValue();
            List list = (List) value;
            // A failed compare-and-set means another thread changed the value after it was read;
            // the loop then reads again and recomputes poll(). Because StateFlow compares values
            // by equality, collectors are not notified when the new list equals the old one.
            if (yVar.compareAndSet(value, poll())) {
                return Unit.INSTANCE;
            }
        }
    }
}
