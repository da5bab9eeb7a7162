/*
 * Creates an initialized session from a PreferenceStore and a Converter from a ConverterSpec.
 */
package app.sensor;

public interface SessionFactory2 {
    InitResult createSession(PreferenceStore data);

    Converter createConverter(ConverterSpec data);
}
