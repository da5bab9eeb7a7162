package com.talvario.FilterEngine;

/**
 * Asked when the filter engine finds a second engine thread; returning true makes it abort.
 */
public interface DuplicateListener {
    boolean onDuplicateEngineDetected();
}
