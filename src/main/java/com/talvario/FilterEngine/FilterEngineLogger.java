package com.talvario.FilterEngine;

/**
 * Receives the filter engine's log lines. level is 1 error, 2 warning, 3 info, anything else
 * debug.
 */
public interface FilterEngineLogger {
    void logFilterEngine(int level, String message);
}
