/*
 * Contract for a single double value that can be set and observed as a flow.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface DoubleValueStore {

    Flow observeValue();

    void setValue(double value);
}
