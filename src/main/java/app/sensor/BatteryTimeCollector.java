/*
 * A sensor collector whose collect call yields an empty flow, so any data it offers comes only
 * through getFlow, which reads from a channel created once in the constructor and kept for the
 * object's lifetime.
 */
package app.sensor;

public final class BatteryTimeCollector extends SensorCollector {
    public final TimeProvider3 timeProvider;
    public final TimeProvider2 filterEngineTimeProvider;
    public final SensorStatus batteryInfo;
    public final kotlinx.coroutines.channels.Channel channel;

    public BatteryTimeCollector(TimeProvider3 timeProvider, TimeProvider2 filterEngineTimeProvider, SensorStatus batteryInfo) {
        super();
        this.timeProvider = timeProvider;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
        this.batteryInfo = batteryInfo;
        this.channel = SupportFunctions.newChannel(0, null, null, 7);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow collect(CollectorRequest config) {
        // The cast rejects, with ClassCastException, any request that is not a DefaultFilter.
        DefaultFilter configuration = (DefaultFilter)config;
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getFlow() {
        // receiveAsFlow lets collectors take elements out of the channel, so with two collectors
        // each value reaches only one of them.
        return kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.channel);
    }
}
