/*
 * A singleton factory whose get() returns a new PackageInfoProvider on each call. The holder class
 * delays creating the single ObjectFactory until getInstance first touches it.
 */
package com.talvario.mobilesdk.crash.internal;

public final class ObjectFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return createInstance();
    }

    public PackageInfoProvider createInstance() {
        return create();
    }

    public static PackageInfoProvider create() {
        return new PackageInfoProvider();
    }

    public static final class SingletonHolder {
        private static final ObjectFactory INSTANCE = new ObjectFactory();

        private SingletonHolder() {
        }
    }

    public static ObjectFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
