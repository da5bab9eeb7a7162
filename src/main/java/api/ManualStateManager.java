package api;

import com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState;

/**
 * Lets the host set the driving state by hand, for recordings it starts and stops itself.
 */
public interface ManualStateManager {
    void setState(DrivingState drivingState);
}
