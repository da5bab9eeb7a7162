package filterengine;

/**
 * Callbacks of the filter engine: a second engine found, phone and tag impacts, engine events.
 */
public interface FilterEngineListener {
    boolean onDuplicateEngineDetected();

    void onPhoneImpactEvent(String impactJson);

    void onEngineEvent(int event, int value);

    void onTagImpactEvent(String impactJson);
}
