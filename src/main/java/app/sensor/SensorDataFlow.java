/*
 * Picks the sensor stream once, at construction, from configuration.playbackMode, and returns that
 * same Flow from every stateFlow call. NONE gives a flow built from EmptySensorBlock; PLAYBACK and
 * RECORD use the playback or recorder observer, each wrapped before use.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.EmptySensorBlock;

import api.SensorPlayback;
import api.SensorRecorder;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.Flow;

public final class SensorDataFlow implements StateFlowSource {

  public final Flow sensorData;

  public SensorDataFlow(SensorRecorder sensorEngineSensorRecorder, SensorPlayback sensorEngineSensorPlayback, InternalEngineConfiguration configuration) {
    Intrinsics.checkNotNullParameter(sensorEngineSensorRecorder, "sensorEngineSensorRecorder");
    Intrinsics.checkNotNullParameter(sensorEngineSensorPlayback, "sensorEngineSensorPlayback");
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    Flow selectedFlow;
    switch (configuration.playbackMode) {
      case NONE: {
        EmptySensorBlock emptyBlock = new EmptySensorBlock(2, null);
        selectedFlow = kotlinx.coroutines.flow.FlowKt.flow(emptyBlock);
        break;
      }
      case PLAYBACK: {
        Flow playbackFlow = sensorEngineSensorPlayback.observe();
        selectedFlow = new androidx.datastore.core.m_2(playbackFlow, 16);
        break;
      }
      case RECORD: {
        Flow recordedFlow = sensorEngineSensorRecorder.observe();
        selectedFlow = new androidx.datastore.core.m_2(recordedFlow, 18);
        break;
      }
      default:
        // A mode outside the three cases fails construction with NoWhenBranchMatchedException, so
        // a new mode needs its own case here.
        throw new NoWhenBranchMatchedException();
    }

    // Consecutive equal values are dropped, whichever source was chosen.
    this.sensorData = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(selectedFlow);
  }

  @Override
  public final Flow stateFlow() {
    return this.sensorData;
  }
}
