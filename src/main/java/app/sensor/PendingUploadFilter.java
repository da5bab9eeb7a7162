/*
 * Checks each string in a list against a permission checker. If any entry fails, it runs a
 * pending-upload block in a coroutine scope with the whole list. If every entry passes, or the
 * list is empty, it returns Unit at once.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.PendingUploadBlock;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import session.SessionStore;

public final class PendingUploadFilter implements PermissionWatcher2 {

	public final PermissionChecker3 fileFilter;
	public final SessionStore sessionStore;
	public final Flow uploadFlow;

	public PendingUploadFilter(SessionStore sessionStore, PermissionChecker3 fileFilter, Flow uploadFlow) {
		this.sessionStore = sessionStore;
		this.fileFilter = fileFilter;
		this.uploadFlow = uploadFlow;
	}

	@Override
	public Object processPending(List listOfString, Continuation continuation) {
		Unit unit = Unit.INSTANCE;
		// An empty list skips the loop and returns Unit without starting any work.
		if (!(listOfString instanceof Collection) || !listOfString.isEmpty()) {
			Iterator iterator = listOfString.iterator();
			while (iterator.hasNext()) {
				// The work only runs when at least one entry fails the check.
				if (!this.fileFilter.hasPermission((String) iterator.next())) {
					// The block gets the whole list, not just the failing entry, and checking
					// stops at the first failure.
					Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new PendingUploadBlock(this, listOfString, null), continuation);
					// A suspended scope is passed up to the caller; otherwise the call completes
					// with Unit.
					return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
				}
			}
		}
		return unit;
	}
}
