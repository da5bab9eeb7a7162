package com.talvario.sdk;

import java.util.concurrent.atomic.AtomicInteger;

/** One request to the background trip detector; complete() is called when it has been handled. */
public abstract class BgTripEvent {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Counts from 0 per process, so the first request has id 0. */
    public final int id = NEXT_ID.getAndIncrement();
    protected final String tag;
    protected final String trigger;
    private final long createdMs = Clock.elapsedRealtime();

    protected BgTripEvent(String tag, String trigger) {
        this.tag = tag;
        this.trigger = trigger;
    }

    public void complete() {
        CLog.v(tag, "complete id=" + id + " " + trigger + " after " + (Clock.elapsedRealtime() - createdMs) + " ms");
    }
}
