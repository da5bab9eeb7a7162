/*
 * Single conversion from a kotlinx coroutines SendChannel to a PabloEventDelegate.
 */
package app.sensor;

public interface ChannelFlowProvider {
    PabloEventDelegate toFlow(kotlinx.coroutines.channels.SendChannel channel);
}
