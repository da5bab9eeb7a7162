package app.sensor;

import app.sensor.StateListener;

/**
 * Offers state both through registered listeners and through the flow returned by getUpdates.
 */
public interface StateSource {
    void addListener(StateListener listener);

    kotlinx.coroutines.flow.Flow getUpdates();
}
