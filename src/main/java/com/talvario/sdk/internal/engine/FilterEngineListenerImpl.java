/*
 * Adapts the engine's FilterEngineListener callbacks onto two listeners. The duplicate check goes
 * to the DuplicateListener, and impact and engine events go to the EngineEventListener. No state
 * is kept beyond the two references, and neither reference may be null at construction.
 */
package com.talvario.sdk.internal.engine;

import com.talvario.FilterEngine.DuplicateListener;
import com.talvario.FilterEngine.EngineEventListener;

import filterengine.FilterEngineListener;


public final class FilterEngineListenerImpl implements FilterEngineListener {

    private final DuplicateListener duplicateListener;

    private final EngineEventListener eventListener;

    public FilterEngineListenerImpl(DuplicateListener duplicateListener, EngineEventListener eventListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duplicateListener, "duplicateListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.duplicateListener = duplicateListener;
        this.eventListener = eventListener;
    }

    @Override
    public boolean onDuplicateEngineDetected() {
        // The engine receives the DuplicateListener's answer unchanged.
        return this.duplicateListener.onDuplicateEngineDetected();
    }

    @Override
    public void onPhoneImpactEvent(String myStr) {
        this.eventListener.onPhoneImpactEvent(myStr);
    }

    @Override
    public void onEngineEvent(int i, int i2) {
        // Both integers are passed through in the same order, with no checks.
        this.eventListener.onEngineEvent(i, i2);
    }

    @Override
    public void onTagImpactEvent(String myStr) {
        this.eventListener.onTagImpactEvent(myStr);
    }
}
