/*
 * Provides UddFgsRequirement objects through a single factory instance kept in a nested holder
 * class.
 */
package com.talvario.sdk.internal.fgs.requirement;

import dagger.internal.Factory;

public final class UddFgsRequirement_Factory implements Factory {
    @Override
    public UddFgsRequirement get() {
        // Every get builds a new UddFgsRequirement, each starting with its own false state.
        return newInstance();
    }

    public static UddFgsRequirement_Factory create() {
        return UddFactorySingletonHolder.instance();
    }

    public static UddFgsRequirement newInstance() {
        return new UddFgsRequirement();
    }

    public static abstract class UddFactorySingletonHolder {
        private static final UddFgsRequirement_Factory INSTANCE = new UddFgsRequirement_Factory();

        public static UddFgsRequirement_Factory instance() {
            return INSTANCE;
        }
    }
}
