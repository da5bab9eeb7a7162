/*
 * Builds a PabloEventDelegate for a given send channel. Its nine other dependencies come from the
 * providers grouped in a PabloEventDependencies holder, which the factory keeps from construction.
 */
package app.sensor;

import modules.PabloEventDependencies;
import javax.inject.Provider;

public final class ChannelProcessorFactory
implements ChannelFlowProvider {
    public final PabloEventDependencies dependencies;

    public ChannelProcessorFactory(PabloEventDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PabloEventDelegate toFlow(kotlinx.coroutines.channels.SendChannel channel) {
        PabloEventDependencies dependencies = this.dependencies;
        // All nine providers are asked for a value on every toFlow call, in argument order.
        // Whether two delegates share the same objects depends on those providers, not on this
        // factory.
        return new PabloEventDelegate(channel, (FlowSource) ((Provider) dependencies.flowSourceProvider).get(), (EventSink2) ((Provider) dependencies.eventSinkProvider).get(), (FilterEngineHolder) ((Provider) dependencies.filterEngineHolderProvider).get(), (ReportProvider) ((Provider) dependencies.reportProviderProvider).get(), (DoubleValueStore) ((Provider) dependencies.doubleValueStoreProvider).get(), (SdkSettingsSource) ((Provider) dependencies.sdkSettingsSourceProvider).get(), (SensorStatus) ((Provider) dependencies.sensorStatusProvider).get(), (TimeProvider3) ((Provider) dependencies.timeProviderProvider).get(), (ResultSink) ((Provider) dependencies.resultSinkProvider).get());
    }
}
