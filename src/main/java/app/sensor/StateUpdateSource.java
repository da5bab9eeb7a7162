/*
 * Contract for a source exposing an untyped Flow of updates to collect.
 */
package app.sensor;

public interface StateUpdateSource {
    kotlinx.coroutines.flow.Flow observeUpdates();
}
