package com.talvario.sdk;

import filterengine.FeConfig;

public interface FeConfigFactory {
    /**
     * verboseDebug comes from the caller; everything else is read from preferences.
     */
    FeConfig create(boolean verboseDebug);
}
