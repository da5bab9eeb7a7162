/*
 * Empty final holder class; its private constructor blocks any instantiation.
 */
package com.talvario.mobilesdk.fgsinterface;

public final class Resources2 {

    private Resources2() {
    }
}
