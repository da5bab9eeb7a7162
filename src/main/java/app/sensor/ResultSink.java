/*
 * Single-method consumer that accepts one EngineEvent and returns nothing.
 */
package app.sensor;

public interface ResultSink {
    void accept(final api.EngineEvent result);
}
