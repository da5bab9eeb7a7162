/*
 * An event carrying the trip ids added or updated and the ids removed in one change of the stored
 * trip list.
 */
package com.talvario.sdk.types;

import java.util.Collections;
import java.util.List;

/** Posted on the default EventBus when the stored trip list changed. */
public class TripListChange {
    public final List<String> addedOrUpdated;
    public final List<String> removed;

    public TripListChange(List<String> addedOrUpdated, List<String> removed) {
        // Read-only views, not copies: later changes to the passed lists show through, and a null
        // list throws NullPointerException.
        this.addedOrUpdated = Collections.unmodifiableList(addedOrUpdated);
        this.removed = Collections.unmodifiableList(removed);
    }

    @Override
    public String toString() {
        // Logs counts only, never the ids.
        return "TripListChange{added/updated=" + addedOrUpdated.size() + ", removed=" + removed.size() + "}";
    }
}
