/*
 * Single-method source: each flow() call returns the Flow to collect.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider3 {
  Flow flow();
}
