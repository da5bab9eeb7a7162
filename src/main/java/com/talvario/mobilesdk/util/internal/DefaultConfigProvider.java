/*
 * Singleton factory whose get and create2 each build a fresh InitResult, with nothing cached, so
 * two calls never return the same object; unlike the sibling providers it does not touch
 * DependencyModule.
 */
package com.talvario.mobilesdk.util.internal;

public final class DefaultConfigProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();
        private InstanceHolder() {}

        public static DefaultConfigProvider getInstance() {
            return INSTANCE;
        };
    }

    public static DefaultConfigProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final InitResult getInitResult() { return new InitResult(); }

    @Override
    public final Object get() {
        return this.getInitResult();
    }

    public static InitResult create2() {
        return new InitResult();
    }
}
