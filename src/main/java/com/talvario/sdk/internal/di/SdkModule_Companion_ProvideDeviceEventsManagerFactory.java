/*
 * Factory that takes the context, internal configuration and tuple writer from its providers on
 * every get() and passes them to SdkModule.Companion.provideDeviceEventsManager. A null result is
 * rejected through Preconditions.checkNotNullFromProvides. This class caches nothing, so it does
 * not decide whether callers share one manager.
 */
package com.talvario.sdk.internal.di;

import android.content.Context;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() builds a new device events manager on a handler thread of its own. */
public final class SdkModule_Companion_ProvideDeviceEventsManagerFactory implements Factory<DeviceEventsManagerInterface> {
    private final Provider contextProvider;
    private final Provider internalConfigurationProvider;
    private final Provider tupleWriterProvider;

    public SdkModule_Companion_ProvideDeviceEventsManagerFactory(Provider contextProvider, Provider internalConfigurationProvider, Provider tupleWriterProvider) {
        this.contextProvider = contextProvider;
        this.internalConfigurationProvider = internalConfigurationProvider;
        this.tupleWriterProvider = tupleWriterProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static SdkModule_Companion_ProvideDeviceEventsManagerFactory create(Provider contextProvider, Provider internalConfigurationProvider, Provider tupleWriterProvider) {
        return new SdkModule_Companion_ProvideDeviceEventsManagerFactory(contextProvider, internalConfigurationProvider, tupleWriterProvider);
    }

    @Override
    public DeviceEventsManagerInterface get() {
        // Each provider is asked again on every call, and the raw values are cast to the module's
        // parameter types.
        return provideDeviceEventsManager((Context) contextProvider.get(), (InternalConfiguration) internalConfigurationProvider.get(), (TupleWriter) tupleWriterProvider.get());
    }

    /**
     * Can be called directly when the three inputs are already at hand.
     */
    public static DeviceEventsManagerInterface provideDeviceEventsManager(Context context, InternalConfiguration internalConfiguration, TupleWriter tupleWriter) {
        return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideDeviceEventsManager(context, internalConfiguration, tupleWriter));
    }
}
