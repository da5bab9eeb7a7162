package app.sensor;

/**
 * What a state asks one collector to record. Each subclass names one collector and carries its
 * settings; equal requests stand for the same collection, so a set of them holds each once.
 */
public abstract class CollectorRequest implements CollectorConfiguration {
}
