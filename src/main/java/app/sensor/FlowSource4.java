/*
 * Exposes a single Kotlin coroutine Flow for collectors to subscribe to.
 */
package app.sensor;

public interface FlowSource4 {
    kotlinx.coroutines.flow.Flow getFlow();
}
