/*
 * Dagger factory for ActivityTransitionParserImpl; since the parser takes no dependencies,
 * create() always returns one shared factory instance, while each get() builds a new parser
 * through newInstance().
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import dagger.internal.Factory;

public final class ActivityTransitionParserImpl_Factory implements Factory {
    @Override // javax.inject.Provider
    public ActivityTransitionParserImpl get() {
        return newInstance();
    }

    public static ActivityTransitionParserImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActivityTransitionParserImpl newInstance() {
        return new ActivityTransitionParserImpl();
    }

    /**
     * Lazy holder so the shared factory is only built when create() is first called.
     */
    public static final class InstanceHolder {
        private static final ActivityTransitionParserImpl_Factory INSTANCE = new ActivityTransitionParserImpl_Factory();

        private InstanceHolder() {
        }
    }
}
