package com.talvario.sdk.internal.engine;

import com.talvario.sdk.CLog;
import com.talvario.sdk.Clock;

/** Logs the filter engine's clock beside the phone's, so the trip data can be lined up. */
public class FeTimeLogger {
    private final FilterEngineInterface filterEngine;

    public FeTimeLogger(FilterEngineInterface filterEngine) {
        this.filterEngine = filterEngine;
    }

    public void logCurrentTime() {
        long engineMs = filterEngine.getClockInMicros() / 1000;
        long now = Clock.now();
        CLog.i("FeTimeLogger", "filter engine clock=" + engineMs + " wall=" + now + " offset=" + (now - engineMs));
    }
}
