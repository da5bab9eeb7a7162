/*
 * Assembles InternalNotificationManagerImpl for Dagger from seven dependencies: an Android
 * Context, the notification configuration and builder factories, a BuildVersion, an FgsTypeGetter,
 * the system NotificationManager and the CmtFgs.Configuration. Each dependency sits behind its own
 * Provider. get() resolves all seven at call time and hands them to newInstance, which makes the
 * actual constructor call. Nothing is cached, so every get() produces a separate manager, and the
 * static create wraps the providers just as the constructor does.
 */
package com.talvario.mobilesdk.fgs.internal.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.fgs.internal.FgsTypeGetter;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgs;

public final class InternalNotificationManagerImpl_Factory implements Factory<InternalNotificationManagerImpl> {
    /**
     * The provider fields stay unresolved, so no dependency is built until get() runs; the
     * Context-bound and system-service objects are only requested when a manager is actually
     * needed.
     */
    private final Provider<Context> contextProvider;
    private final Provider<InternalNotificationConfigurationFactory> internalNotificationConfigurationFactoryProvider;
    private final Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider;
    private final Provider<BuildVersion> buildVersionProvider;
    private final Provider<FgsTypeGetter> fgsTypeGetterProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<CmtFgs.Configuration> configProvider;

    @Override
    public InternalNotificationManagerImpl get() {
        // The arguments are positional and must match the parameter order of newInstance, which in
        // turn mirrors the order of the InternalNotificationManagerImpl constructor.
        return newInstance(
                contextProvider.get(),
                internalNotificationConfigurationFactoryProvider.get(),
                notificationBuilderFactoryProvider.get(),
                buildVersionProvider.get(),
                fgsTypeGetterProvider.get(),
                notificationManagerProvider.get(),
                configProvider.get()
        );
    }

    /**
     * The constructor only stores the providers and calls none of them, so building this factory
     * does not create any dependency.
     */
    public InternalNotificationManagerImpl_Factory(
            Provider<Context> contextProvider,
            Provider<InternalNotificationConfigurationFactory> internalNotificationConfigurationFactoryProvider,
            Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider,
            Provider<BuildVersion> buildVersionProvider,
            Provider<FgsTypeGetter> fgsTypeGetterProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<CmtFgs.Configuration> configProvider) {
        this.contextProvider = contextProvider;
        this.internalNotificationConfigurationFactoryProvider = internalNotificationConfigurationFactoryProvider;
        this.notificationBuilderFactoryProvider = notificationBuilderFactoryProvider;
        this.buildVersionProvider = buildVersionProvider;
        this.fgsTypeGetterProvider = fgsTypeGetterProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.configProvider = configProvider;
    }

    public static InternalNotificationManagerImpl_Factory create(
            Provider<Context> contextProvider,
            Provider<InternalNotificationConfigurationFactory> internalNotificationConfigurationFactoryProvider,
            Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider,
            Provider<BuildVersion> buildVersionProvider,
            Provider<FgsTypeGetter> fgsTypeGetterProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<CmtFgs.Configuration> configProvider) {
        return new InternalNotificationManagerImpl_Factory(
                contextProvider,
                internalNotificationConfigurationFactoryProvider,
                notificationBuilderFactoryProvider,
                buildVersionProvider,
                fgsTypeGetterProvider,
                notificationManagerProvider,
                configProvider
        );
    }

    /**
     * Usable without providers when a caller already holds every dependency, for example in a
     * test; it forwards the seven arguments to the constructor in the same order.
     */
    public static InternalNotificationManagerImpl newInstance(
            Context context,
            InternalNotificationConfigurationFactory internalNotificationConfigurationFactory,
            NotificationBuilderFactory notificationBuilderFactory,
            BuildVersion buildVersion,
            FgsTypeGetter fgsTypeGetter,
            NotificationManager notificationManager,
            CmtFgs.Configuration config) {
        return new InternalNotificationManagerImpl(
                context,
                internalNotificationConfigurationFactory,
                notificationBuilderFactory,
                buildVersion,
                fgsTypeGetter,
                notificationManager,
                config);
    }
}
