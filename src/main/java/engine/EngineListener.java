package engine;

/**
 * Hears the filter engine: its events and the phone and tag impacts it finds.
 */
public interface EngineListener {
    void engineEvent(int event, int value);

    void phoneImpact(String impactJson);

    void tagImpact(String impactJson);
}
