/*
 * Holds no members, and the private constructor prevents any instance from being created.
 */
package com.talvario.mobilesdk.commonapi;

public final class CommonApiResources {
    private CommonApiResources() {
    }
}
