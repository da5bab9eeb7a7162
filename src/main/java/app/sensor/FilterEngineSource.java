package app.sensor;

/**
 * The filter engine as a source.
 */
public final class FilterEngineSource {
    public final Object filterEngine;

    public FilterEngineSource(Object filterEngine) {
        this.filterEngine = filterEngine;
    }
}
