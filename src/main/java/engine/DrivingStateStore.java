package engine;

import com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the driving state set by hand and hands on its updates.
 */
public interface DrivingStateStore extends api.ManualStateManager, MetricsApi {
    void setState(DrivingState state);

    Flow observeUpdates();
}
