/*
 * Builds a new RecordingFlowDecorator2 on each create call, pairing the given observers and
 * commands with a DisplayStateMapper2 taken from the dependencies' provider.
 */
package app.sensor;

public final class FlowFactory  implements SensorFactory3 {

    public final SessionProvider dependencies;

    public FlowFactory(SessionProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public RecordingFlowDecorator2 create(StateObserver observers, PlaybackSink commands) {
        DisplayStateMapper2 stateMapper = (DisplayStateMapper2)this.dependencies.stateMapperProvider.get();
        return new RecordingFlowDecorator2(observers, commands, stateMapper);
    }
}
