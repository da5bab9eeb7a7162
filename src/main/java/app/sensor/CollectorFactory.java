/*
 * Builds a GeofenceRequestSource from the registrar and sink it is given plus a mapper taken from
 * the selector's source.
 */
package app.sensor;

public final class CollectorFactory implements SensorCollectorFactory {
    public final SensorSourceSelector selector;

    public CollectorFactory(SensorSourceSelector selector) {
        this.selector = selector;
    }

    @Override
    public final GeofenceRequestSource create(GeofenceRegistrar dataSource, PlaybackSink sensorDataRepository) {
        // The source is read again on every create call, and the cast fails if it holds anything
        // other than a GeofencingEventMapper.
        GeofencingEventMapper mapper = (GeofencingEventMapper)this.selector.source.get();
        return new GeofenceRequestSource(dataSource, sensorDataRepository, mapper);
    }
}
