package com.talvario.sdk.types;

import java.util.concurrent.atomic.AtomicInteger;

/** Result of an external trip start or stop; called on the SDK's own thread. */
public abstract class ExternalTripCallback {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Tells the requests apart in the logs. */
    public final int id = NEXT_ID.incrementAndGet();

    public abstract void onSuccess();

    public abstract void onError(String error);
}
