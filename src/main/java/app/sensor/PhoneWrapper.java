package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * The phone's call state, observed in windows of the given length.
 */
public interface PhoneWrapper {
    Flow observe(long windowMillis);
}
