package app.sensor;

/**
 * Gives the converter of raw sensor values; the factories also hold it as their static provider.
 */
public interface ConverterProvider extends StaticProvider {
}
