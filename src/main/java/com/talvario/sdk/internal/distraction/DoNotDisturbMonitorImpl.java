/*
 * Turns the device's current interruption filter into DoNotDisturbTuple records, writing one only
 * when the on/off state differs from the last tuple written. poll reads the filter, compares the
 * result with lastTuple and, on a change, stores and records a new tuple; reset clears lastTuple
 * so that the next poll always records.
 */
package com.talvario.sdk.internal.distraction;

import android.app.NotificationManager;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.tuple.DoNotDisturbTuple;


public final class DoNotDisturbMonitorImpl implements DoNotDisturbMonitor {

    private final TupleWriter tupleWriter;

    private final NotificationManager notificationManager;

    /**
     * Holds the last tuple handed to the writer. It is null before the first poll and after reset,
     * which forces the next poll to record.
     */
    private DoNotDisturbTuple lastTuple;

    public DoNotDisturbMonitorImpl(TupleWriter tupleWriter, NotificationManager notificationManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tupleWriter, "tupleWriter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.tupleWriter = tupleWriter;
        this.notificationManager = notificationManager;
    }

    private final boolean isDoNotDisturbActive() {
        int interruptionFilter = this.notificationManager.getCurrentInterruptionFilter();
        // Priority-only, none and alarms-only filters all count as Do Not Disturb
        if (interruptionFilter == 2 || interruptionFilter == 3 || interruptionFilter == 4) {
            return true;
        }
        return false;
    }

    @Override
    public void poll() {
        boolean isNoneActive = isDoNotDisturbActive();
        DoNotDisturbTuple lastTupleCopy = this.lastTuple;
        // Example: the last tuple is enabled and the filter is now 1 (all interruptions), so the
        // state is false and a disabled tuple is recorded. A second poll with filter 1 then
        // records nothing.
        if (lastTupleCopy == null || isNoneActive != lastTupleCopy.isEnabled()) {
            DoNotDisturbTuple dndTupleToRecord = new DoNotDisturbTuple(isNoneActive);
            this.lastTuple = dndTupleToRecord;
            this.tupleWriter.record(dndTupleToRecord);
        }
    }

    @Override
    public void reset() {
        this.lastTuple = null;
    }
}
