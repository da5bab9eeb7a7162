package app.sensor;

import modules.PabloEventDependencies;
import provider.ValueProvider;

public final class ChannelProcessorFactory
implements ChannelFlowProvider {
    public final PabloEventDependencies dependencies;

    public ChannelProcessorFactory(PabloEventDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Resolves all nine providers on every call and wraps the given channel in a new
     * PabloEventDelegate. Whether the resolved objects are shared between calls depends on each
     * provider.
     */
    @Override
    public final PabloEventDelegate toFlow(kotlinx.coroutines.channels.m_2 channel) {
        PabloEventDependencies dependencies = this.dependencies;
        return new PabloEventDelegate(channel, (FlowSource) ((ValueProvider) dependencies.flowSourceProvider).get(), (EventSink2) ((ValueProvider) dependencies.eventSinkProvider).get(), (FilterEngineHolder) ((ValueProvider) dependencies.filterEngineHolderProvider).get(), (ReportProvider) ((ValueProvider) dependencies.reportProviderProvider).get(), (DoubleValueStore) ((ValueProvider) dependencies.doubleValueStoreProvider).get(), (SdkSettingsSource) ((ValueProvider) dependencies.sdkSettingsSourceProvider).get(), (SensorStatus) ((ValueProvider) dependencies.sensorStatusProvider).get(), (TimeProvider3) ((ValueProvider) dependencies.timeProviderProvider).get(), (ResultSink) ((ValueProvider) dependencies.resultSinkProvider).get());
    }
}
