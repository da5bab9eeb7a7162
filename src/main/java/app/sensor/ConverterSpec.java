package app.sensor;

/**
 * What a converter is made from.
 */
public interface ConverterSpec {
}
