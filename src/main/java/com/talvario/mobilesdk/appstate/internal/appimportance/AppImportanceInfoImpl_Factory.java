/*
 * Dagger factory for AppImportanceInfoImpl, which takes no dependencies: create returns one shared
 * factory from a lazily loaded holder class, and each get() builds a new AppImportanceInfoImpl
 * through newInstance.
 */
package com.talvario.mobilesdk.appstate.internal.appimportance;

import dagger.internal.Factory;

public final class AppImportanceInfoImpl_Factory implements Factory<AppImportanceInfoImpl> {

    public static final class InstanceHolder {
        private static final AppImportanceInfoImpl_Factory INSTANCE = new AppImportanceInfoImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static AppImportanceInfoImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppImportanceInfoImpl newInstance() {
        return new AppImportanceInfoImpl();
    }

    @Override
    public AppImportanceInfoImpl get() {
        return newInstance();
    }
}
