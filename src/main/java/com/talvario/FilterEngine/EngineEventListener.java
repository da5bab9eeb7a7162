package com.talvario.FilterEngine;

/**
 * Receives events from the filter engine. Each method returns 0 when the event was handled.
 */
public interface EngineEventListener {
    int onEngineEvent(int eventType, int value);

    int onPhoneImpactEvent(String impactJson);

    int onTagImpactEvent(String impactJson);
}
