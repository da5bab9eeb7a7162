package com.talvario.sdk;

/** Told when a tick upload is over: true if it has to be tried again later. */
public abstract class TickUploadCallback {
    public abstract void finished(boolean needsReschedule);
}
