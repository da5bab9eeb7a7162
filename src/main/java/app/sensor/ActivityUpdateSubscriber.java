/*
 * Contract for observing activity updates as a flow for named components.
 */
package app.sensor;

public interface ActivityUpdateSubscriber {
    kotlinx.coroutines.flow.Flow observe(NamedComponent... configs);
}
