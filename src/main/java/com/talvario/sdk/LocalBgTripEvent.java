package com.talvario.sdk;

/** A request that came in as a local broadcast. */
class LocalBgTripEvent extends BgTripEvent {
    LocalBgTripEvent(String tag, String trigger) {
        super(tag, trigger);
    }
}
