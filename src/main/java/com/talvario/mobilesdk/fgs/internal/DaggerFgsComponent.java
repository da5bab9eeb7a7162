/*
 * Builds the foreground service object graph. Builder collects the context and the configuration
 * and refuses to build until both are set. FgsComponentImpl then wires one provider per binding in
 * initialize. Providers wrapped in DoubleCheck create their object on the first get and return
 * that same object on every later get of this component. The component enabler, permission
 * checker, global scope, sdk configuration and fgs type getter providers have no DoubleCheck, so
 * each get calls their factory again. Objects are built only when an accessor or a dependent first
 * asks for them. Two components built separately share no cached instances.
 */
package com.talvario.mobilesdk.fgs.internal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.location.GeofencingClient;
import com.talvario.mobilesdk.appstate.internal.appimportance.AppImportanceInfoImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.buildversion.BuildVersionImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.componentenabler.ComponentEnablerImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.dispatchers.DispatchersImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.manifestinfo.ManifestInfoImpl_Factory;
import com.talvario.mobilesdk.drivedetector.util.internal.permission.DefaultPermissionChecker_Factory;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler;
import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.talvario.mobilesdk.fgs.internal.autoexit.DelayedExit;
import com.talvario.mobilesdk.fgs.internal.autoexit.DelayedExitImpl;
import com.talvario.mobilesdk.fgs.internal.autoexit.ProcessExitExecutor;
import com.talvario.mobilesdk.fgs.internal.controller.FgsController;
import com.talvario.mobilesdk.fgs.internal.controller.FgsControllerImpl;
import com.talvario.mobilesdk.fgs.internal.instanttriggers.InstantTriggerReceiver;
import com.talvario.mobilesdk.fgs.internal.instanttriggers.InstantTriggersImpl;
import com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence.InstantGeofence;
import com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence.InstantGeofenceImpl;
import com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence.InstantGeofencePlanterImpl;
import com.talvario.mobilesdk.fgs.internal.notification.CmtNotificationManagerImpl_Factory;
import com.talvario.mobilesdk.fgs.internal.notification.InternalNotificationConfigurationFactory_Factory;
import com.talvario.mobilesdk.fgs.internal.notification.InternalNotificationManager;
import com.talvario.mobilesdk.fgs.internal.notification.InternalNotificationManagerImpl_Factory;
import com.talvario.mobilesdk.fgs.internal.notification.NotificationBuilderFactory_Factory;
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.FgsConfigurationModule_Companion_ProvideSdkConfigurationFactory;
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.SyncSdkConfiguration;
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.SyncSdkConfigurationImpl_Factory;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgs;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration;
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The FgsComponent graph: one instance of each scoped binding per component, built in dependency
 * order in initialize.
 */
public final class DaggerFgsComponent {
    /**
     * Not instantiated; builder() is the only entry point.
     */
    private DaggerFgsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both bind methods must be called before build. Calling one again replaces the value it
     * stored earlier.
     */
    public static final class Builder {
        private Context context;
        private CmtFgs.Configuration fgsConfiguration;

        private Builder() {
        }

        public Builder bindContext(Context context) {
            // A null context fails here with a NullPointerException, at bind time rather than
            // inside build.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        public Builder bindFgsConfiguration(CmtFgs.Configuration fgsConfiguration) {
            this.fgsConfiguration = Preconditions.checkNotNull(fgsConfiguration);
            return this;
        }

        public FgsComponent build() {
            // Throws IllegalStateException naming the missing type when a bind call was skipped.
            // For example, bindContext alone fails on the configuration check.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(fgsConfiguration, CmtFgs.Configuration.class);
            return new FgsComponentImpl(context, fgsConfiguration);
        }
    }

    /**
     * The fields hold raw Providers, so every accessor casts what get returns. Each field is
     * written once, in initialize, before the constructor returns.
     */
    private static final class FgsComponentImpl implements FgsComponent {
        private Provider contextProvider;
        private Provider fgsConfigurationProvider;
        private Provider buildVersionProvider;
        private Provider packageManagerProvider;
        private Provider componentEnablerProvider;
        private Provider dispatchersProvider;
        private Provider permissionCheckerProvider;
        private Provider globalScopeProvider;
        private Provider sdkConfigurationProvider;
        private Provider syncSdkConfigurationProvider;
        private Provider geofencingClientProvider;
        private Provider instantGeofenceProvider;
        private Provider instantTriggersProvider;
        private Provider internalFgsManagerProvider;
        private Provider fgsControllerProvider;
        private Provider fgsTypeGetterProvider;
        private Provider notificationManagerProvider;
        private Provider internalNotificationManagerProvider;
        private Provider cmtNotificationManagerProvider;
        private Provider delayedExitProvider;

        private FgsComponentImpl(Context context, CmtFgs.Configuration fgsConfiguration) {
            initialize(context, fgsConfiguration);
        }

        /**
         * Calls to Factory.create receive the provider objects themselves, so every provider
         * passed that way must already be assigned above its use. Reordering would hand a null
         * provider to a factory. The lambda providers instead read their fields only when get
         * runs.
         */
        private void initialize(Context context, CmtFgs.Configuration fgsConfiguration) {
            // Wraps the bound values so they can be passed wherever a provider is expected; get
            // always returns the bound object.
            this.contextProvider = InstanceFactory.create(context);
            this.fgsConfigurationProvider = InstanceFactory.create(fgsConfiguration);
            // The first get creates the instance, and later gets return it, so every consumer of
            // BuildVersion shares one instance.
            this.buildVersionProvider = DoubleCheck.provider(BuildVersionImpl_Factory.create());
            this.packageManagerProvider = DoubleCheck.provider(FgsAndroidModule_Companion_ProvidePackageManager$fgs_impl_releaseFactory.create(contextProvider));
            // Each get builds a new enabler, but every one of them shares the single cached
            // PackageManager.
            this.componentEnablerProvider = ComponentEnablerImpl_Factory.create(contextProvider, packageManagerProvider);
            this.dispatchersProvider = DoubleCheck.provider(DispatchersImpl_Factory.create());
            this.permissionCheckerProvider = DefaultPermissionChecker_Factory.create(contextProvider);
            // Unscoped, but the module method returns GlobalScope.INSTANCE, so every get yields
            // the same scope.
            this.globalScopeProvider = FgsModule_Companion_ProvideGlobalScope$fgs_impl_releaseFactory.create();
            // Unscoped: each get runs the module's provision from the bound configuration again,
            // once for SyncSdkConfigurationImpl and again for FgsControllerImpl.
            this.sdkConfigurationProvider = FgsConfigurationModule_Companion_ProvideSdkConfigurationFactory.create(fgsConfigurationProvider);
            this.syncSdkConfigurationProvider = DoubleCheck.provider(SyncSdkConfigurationImpl_Factory.create(globalScopeProvider, sdkConfigurationProvider));
            // Captures the context parameter directly rather than through contextProvider; both
            // refer to the same bound object.
            this.geofencingClientProvider = DoubleCheck.provider(() -> FgsAndroidModule.Companion.provideGeofencingClient$fgs_impl_release(context));
            // The planter is built inline and held by no provider, so it exists only inside this
            // one InstantGeofenceImpl. It receives the shared BuildVersion, the cached
            // GeofencingClient and a new permission checker.
            this.instantGeofenceProvider = DoubleCheck.provider(() -> new InstantGeofenceImpl(new InstantGeofencePlanterImpl(context, (BuildVersion) buildVersionProvider.get(), (GeofencingClient) geofencingClientProvider.get(), (PermissionChecker) permissionCheckerProvider.get())));
            // This single cached instance serves both instantTriggerReceiver() and the internal
            // fgs manager.
            this.instantTriggersProvider = DoubleCheck.provider(() -> new InstantTriggersImpl((InstantGeofence) instantGeofenceProvider.get()));
            this.internalFgsManagerProvider = DoubleCheck.provider(InternalFgsManagerImpl_Factory.create(contextProvider, instantTriggersProvider, syncSdkConfigurationProvider));
            this.fgsControllerProvider = DoubleCheck.provider(() -> new FgsControllerImpl((CmtFgsSdkConfiguration) sdkConfigurationProvider.get(), (InternalFgsManager) internalFgsManagerProvider.get(), (Dispatchers) dispatchersProvider.get()));
            // Unscoped: each get builds a new type getter, along with a new app importance info
            // and a new manifest info wrapped around the cached PackageManager.
            this.fgsTypeGetterProvider = FgsTypeGetterImpl_Factory.create(permissionCheckerProvider, buildVersionProvider, AppImportanceInfoImpl_Factory.create(), ManifestInfoImpl_Factory.create(packageManagerProvider, contextProvider));
            this.notificationManagerProvider = DoubleCheck.provider(() -> FgsAndroidModule.Companion.provideNotificationManager$fgs_impl_release(context));
            // Receives the configuration twice: raw, and through
            // InternalNotificationConfigurationFactory. It also receives a fgs type getter
            // provider, which makes a new getter on each get.
            this.internalNotificationManagerProvider = DoubleCheck.provider(InternalNotificationManagerImpl_Factory.create(contextProvider, InternalNotificationConfigurationFactory_Factory.create(fgsConfigurationProvider), NotificationBuilderFactory_Factory.create(contextProvider), buildVersionProvider, fgsTypeGetterProvider, notificationManagerProvider, fgsConfigurationProvider));
            this.cmtNotificationManagerProvider = DoubleCheck.provider(CmtNotificationManagerImpl_Factory.create(internalNotificationManagerProvider, dispatchersProvider));
            // Pairs a new ProcessExitExecutor with the global scope, so the delayed work is not
            // tied to any caller's scope.
            this.delayedExitProvider = DoubleCheck.provider(() -> new DelayedExitImpl(new ProcessExitExecutor(), (CoroutineScope) globalScopeProvider.get()));
        }

        @Override
        public BuildVersion buildVersion() {
            // The cast is needed because the field is a raw Provider.
            return (BuildVersion) buildVersionProvider.get();
        }

        @Override
        public ComponentEnabler componentEnabler() {
            return (ComponentEnabler) componentEnablerProvider.get();
        }

        @Override
        public CmtFgsManager cmtFgsManager() {
            // Returns the same cached FgsController as fgsController(), since FgsController
            // extends CmtFgsManager.
            return fgsController();
        }

        @Override
        public FgsController fgsController() {
            return (FgsController) fgsControllerProvider.get();
        }

        @Override
        public InternalFgsManager fgsManagerInternal() {
            return (InternalFgsManager) internalFgsManagerProvider.get();
        }

        @Override
        public CmtNotificationManager cmtNotificationManager() {
            return (CmtNotificationManager) cmtNotificationManagerProvider.get();
        }

        @Override
        public InternalNotificationManager internalNotificationManager() {
            return (InternalNotificationManager) internalNotificationManagerProvider.get();
        }

        @Override
        public DelayedExit delayedExit() {
            return (DelayedExit) delayedExitProvider.get();
        }

        @Override
        public InstantTriggerReceiver instantTriggerReceiver() {
            // The object behind this is the same InstantTriggersImpl that the instant triggers
            // provider caches.
            return (InstantTriggerReceiver) instantTriggersProvider.get();
        }

        @Override
        public SyncSdkConfiguration syncSdkConfiguration() {
            return (SyncSdkConfiguration) syncSdkConfigurationProvider.get();
        }
    }
}
