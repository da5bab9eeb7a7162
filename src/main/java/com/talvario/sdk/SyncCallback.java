package com.talvario.sdk;

/** Result of a sync with the back end: whether it has to be tried again. */
public abstract class SyncCallback {
    public abstract void finished(boolean needsReschedule);
}
