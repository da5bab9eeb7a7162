package app.sensor;

import api.InitData;
import core.ApiComponent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Where the engine runs: started up asynchronously with the host's start-up data.
 */
public interface SdkEnvironment {
    Object initialize(ApiComponent component, InitData initData, Continuation<? super Unit> continuation);
}
