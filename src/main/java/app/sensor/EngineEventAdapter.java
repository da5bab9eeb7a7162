/*
 * Bridges the filter engine's callback interface to an EngineListener. Each of the three callbacks
 * forwards its arguments to the matching listener method and then returns 0, whatever the listener
 * did.
 */
package app.sensor;

import com.talvario.FilterEngine.EngineEventListener;

import engine.EngineListener;

public final class EngineEventAdapter implements EngineEventListener {
    public final EngineListener listener;

    public EngineEventAdapter(EngineListener listener) {
        this.listener = listener;
    }

    @Override
    public int onEngineEvent(int i, int i2) {
        this.listener.engineEvent(i, i2);
        return 0;
    }

    @Override
    public int onPhoneImpactEvent(String str) {
        this.listener.phoneImpact(str);
        return 0;
    }

    @Override
    public int onTagImpactEvent(String str) {
        this.listener.tagImpact(str);
        return 0;
    }
}
