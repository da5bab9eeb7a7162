/*
 * Declares how an FeConfig is built from a verbose debug flag.
 */
package com.talvario.sdk;


public interface FeConfigFactory {
    FeConfig create(boolean verboseDebug);
}
