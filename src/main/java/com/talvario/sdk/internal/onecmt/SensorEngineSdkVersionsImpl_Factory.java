/*
 * Dagger factory for SensorEngineSdkVersionsImpl. create() keeps the provider of the core's
 * SdkVersions registry, and each get() builds a new instance around the registry it returns.
 * Registrations reach that registry, but each instance's getVersions lists only what was
 * registered through that instance.
 */
package com.talvario.sdk.internal.onecmt;

import com.talvario.mobilesdk.core.internal.SdkVersions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SensorEngineSdkVersionsImpl_Factory implements Factory<SensorEngineSdkVersionsImpl> {
    private final Provider sdkVersionsProvider;

    public SensorEngineSdkVersionsImpl_Factory(Provider sdkVersionsProvider) {
        this.sdkVersionsProvider = sdkVersionsProvider;
    }

    public static SensorEngineSdkVersionsImpl_Factory create(Provider sdkVersionsProvider) {
        return new SensorEngineSdkVersionsImpl_Factory(sdkVersionsProvider);
    }

    public static SensorEngineSdkVersionsImpl newInstance(SdkVersions sdkVersions) {
        return new SensorEngineSdkVersionsImpl(sdkVersions);
    }

    @Override
    public SensorEngineSdkVersionsImpl get() {
        return newInstance((SdkVersions) sdkVersionsProvider.get());
    }
}
