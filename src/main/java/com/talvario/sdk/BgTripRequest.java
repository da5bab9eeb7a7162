package com.talvario.sdk;

/** A request that came in through BgTripReceiver. */
class BgTripRequest extends BgTripEvent {
    BgTripRequest(String tag, String trigger) {
        super(tag, trigger);
    }
}
