/*
 * Empty final holder class; its private constructor prevents creating instances.
 */
package com.talvario.mobilesdk.trimmemorydiag;

public final class Resources2 {

    private Resources2() {
    }
}
