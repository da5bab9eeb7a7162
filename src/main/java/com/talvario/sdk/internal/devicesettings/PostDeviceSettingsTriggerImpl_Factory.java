/*
 * Builds PostDeviceSettingsTriggerImpl for a Dagger graph by combining a CrashSettings2 with a
 * SyncherAccessor. Both arrive as providers and are resolved each time get() is called.
 */
package com.talvario.sdk.internal.devicesettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.crash.internal.CrashSettings2;
import com.talvario.sdk.SyncherAccessor;

public final class PostDeviceSettingsTriggerImpl_Factory implements Factory<PostDeviceSettingsTriggerImpl> {
    private final Provider<CrashSettings2> settingsProvider;
    private final Provider<SyncherAccessor> accessorProvider;

    public PostDeviceSettingsTriggerImpl_Factory(Provider<CrashSettings2> settingsProvider, Provider<SyncherAccessor> accessorProvider) {
        this.settingsProvider = settingsProvider;
        this.accessorProvider = accessorProvider;
    }

    @Override
    public PostDeviceSettingsTriggerImpl get() {
        // Settings are fetched before the accessor, and each call produces a new trigger object.
        return newInstance(settingsProvider.get(), accessorProvider.get());
    }

    /**
     * Static wrapper around the constructor; it holds no shared state between calls.
     */
    public static PostDeviceSettingsTriggerImpl_Factory create(Provider<CrashSettings2> settingsProvider, Provider<SyncherAccessor> accessorProvider) {
        return new PostDeviceSettingsTriggerImpl_Factory(settingsProvider, accessorProvider);
    }

    /**
     * Direct construction from resolved values, in the constructor's parameter order.
     */
    public static PostDeviceSettingsTriggerImpl newInstance(CrashSettings2 settings, SyncherAccessor syncherAccessor) {
        return new PostDeviceSettingsTriggerImpl(settings, syncherAccessor);
    }
}
