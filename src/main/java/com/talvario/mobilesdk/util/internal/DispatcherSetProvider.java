/*
 * Singleton factory that builds a new DispatcherSetImpl on each call. get, getDispatcherSet and
 * provideDispatcher all route through create2, so create2 is the one place to change what gets
 * built.
 */
package com.talvario.mobilesdk.util.internal;

public final class DispatcherSetProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final DispatcherSetProvider INSTANCE = new DispatcherSetProvider();
        private InstanceHolder() {}

        public static DispatcherSetProvider getInstance() {
            return INSTANCE;
        };
    }

    public static DispatcherSetProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final AppDispatchers getDispatcherSet() {
        return create2();
    }

    @Override
    public final Object get() {
        return this.getDispatcherSet();
    }

    /**
     * Bypasses DependencyModule.getDispatcherSet and constructs directly, so the two are kept in
     * step by hand.
     */
    public static AppDispatchers create2() {
        DependencyModule.INSTANCE.getClass();
        return new DispatcherSetImpl();
    }

    /** create2 under the name the core's components call. */
    public static AppDispatchers provideDispatcher() {
        return create2();
    }
}
