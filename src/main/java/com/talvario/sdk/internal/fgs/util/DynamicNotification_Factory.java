package com.talvario.sdk.internal.fgs.util;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager;
import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.fgs.servicestate.ServiceStateSource;
import com.talvario.sdk.internal.service.CmtServiceListenerHolder;
import com.talvario.sdk.internal.service.ServiceNotificationExtractor;

/**
 * Builds DynamicNotification objects with assisted injection: five dependencies come from
 * providers, while the CmtNotificationManager is supplied by the caller at creation time. It
 * therefore does not implement Dagger's plain Factory, and is reached through
 * DynamicNotification_Factory_Impl, which calls get with the manager.
 */
public final class DynamicNotification_Factory {
    private final Provider configurationProvider;
    private final Provider extractorProvider;
    private final Provider listenerHolderProvider;
    private final Provider repositoryProvider;
    private final Provider sourceProvider;

    /**
     * Parameter order is source, extractor, configuration, repository, listener holder; the fields
     * are declared in a different order, and create must keep this order.
     */
    public DynamicNotification_Factory(Provider sourceProvider, Provider extractorProvider, Provider configurationProvider, Provider repositoryProvider, Provider listenerHolderProvider) {
        this.sourceProvider = sourceProvider;
        this.extractorProvider = extractorProvider;
        this.configurationProvider = configurationProvider;
        this.repositoryProvider = repositoryProvider;
        this.listenerHolderProvider = listenerHolderProvider;
    }

    public static DynamicNotification_Factory create(Provider sourceProvider, Provider extractorProvider, Provider configurationProvider, Provider repositoryProvider, Provider listenerHolderProvider) {
        return new DynamicNotification_Factory(sourceProvider, extractorProvider, configurationProvider, repositoryProvider, listenerHolderProvider);
    }

    /**
     * The caller-supplied manager is always the last constructor argument.
     */
    public static DynamicNotification newInstance(ServiceStateSource serviceStateSource, ServiceNotificationExtractor serviceNotificationExtractor, SdkConfiguration sdkConfiguration, FgsStateRepository fgsStateRepository, CmtServiceListenerHolder cmtServiceListenerHolder, CmtNotificationManager cmtNotificationManager) {
        return new DynamicNotification(serviceStateSource, serviceNotificationExtractor, sdkConfiguration, fgsStateRepository, cmtServiceListenerHolder, cmtNotificationManager);
    }

    /**
     * All five providers are resolved on every call, so each notification gets whatever instances
     * their bindings yield, plus the given manager; a wrongly bound provider fails at the casts.
     */
    public DynamicNotification get(CmtNotificationManager manager) {
        return newInstance((ServiceStateSource) this.sourceProvider.get(), (ServiceNotificationExtractor) this.extractorProvider.get(), (SdkConfiguration) this.configurationProvider.get(), (FgsStateRepository) this.repositoryProvider.get(), (CmtServiceListenerHolder) this.listenerHolderProvider.get(), manager);
    }
}
