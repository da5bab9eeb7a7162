/*
 * Engine control contract: current EngineConfig, a state Flow and a suspending enable switch, with
 * default aliases that forward to them.
 */
package app.sensor;

import engine.EngineConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SensorEngineController2 {

  EngineConfig getConfig();

  Flow getStateFlow();

  Object setEnabled(boolean enable, Continuation<? super Unit> $completion);

  /** The names the recording controller calls them by. */
  default Flow getEnhancedTripFlow() {
    return getStateFlow();
  }

  default Object setEnhancedTripEnabled(boolean enabled, Continuation<? super Unit> $completion) {
    // Hands the continuation straight to setEnabled, so it suspends and completes exactly as that
    // call does.
    return setEnabled(enabled, $completion);
  }
}
