package com.talvario.sdk.internal.onecmt;

import api.InitData;

/**
 * Makes the start-up data of the sensor engine from the SDK's configuration.
 */
public interface SensorEngineConfigFactory {
    InitData create();
}
