/*
 * Builds ImpactManagerAccessorImpl for Dagger from seven javax.inject providers. The constructor,
 * reached through create(), only stores the providers. get() resolves each one, casts the value to
 * the parameter type newInstance expects, and passes all seven in a fixed order to the
 * ImpactManagerAccessorImpl constructor. newInstance can also be called directly with dependencies
 * that are already built, which bypasses the providers.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.crash.settings.CrashSettings;
import com.talvario.sdk.internal.impact.CrashModuleTriggers;
import com.talvario.sdk.internal.impact.ImpactUploadRetryDelayProvider;
import com.talvario.sdk.internal.impact.SensorFlowInfoProvider;
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

public final class ImpactManagerAccessorImpl_Factory implements dagger.internal.Factory {
   /**
    * These are raw Provider fields, so the element type is checked only by the casts in get(). A
    * provider that yields the wrong type fails there with ClassCastException.
    */
   private final javax.inject.Provider envProvider;
   private final javax.inject.Provider contextProvider;
   private final javax.inject.Provider crashTriggersProvider;
   private final javax.inject.Provider retryDelayProvider;
   private final javax.inject.Provider crashSettingsProvider;
   private final javax.inject.Provider sensorFlowInfoProvider;
   private final javax.inject.Provider nonStartManagerProvider;

   @Override
   public ImpactManagerAccessorImpl get() {
      // Providers are asked in argument order, with one get() each per call. Because newInstance
      // always constructs, every call returns a new ImpactManagerAccessorImpl, even when a
      // provider hands back a shared object.
      return newInstance((CoreEnv)this.envProvider.get(), (Context)this.contextProvider.get(),
         (CrashModuleTriggers)this.crashTriggersProvider.get(),
         (ImpactUploadRetryDelayProvider)this.retryDelayProvider.get(),
         (CrashSettings)this.crashSettingsProvider.get(),
         (SensorFlowInfoProvider)this.sensorFlowInfoProvider.get(),
         (NonStartManagerInterface)this.nonStartManagerProvider.get());
   }

   public ImpactManagerAccessorImpl_Factory(final javax.inject.Provider envProvider,
      final javax.inject.Provider contextProvider,
      final javax.inject.Provider crashTriggersProvider,
      final javax.inject.Provider retryDelayProvider,
      final javax.inject.Provider crashSettingsProvider,
      final javax.inject.Provider sensorFlowInfoProvider,
      final javax.inject.Provider nonStartManagerProvider) {
      this.envProvider = envProvider;
      this.contextProvider = contextProvider;
      this.crashTriggersProvider = crashTriggersProvider;
      this.retryDelayProvider = retryDelayProvider;
      this.crashSettingsProvider = crashSettingsProvider;
      this.sensorFlowInfoProvider = sensorFlowInfoProvider;
      this.nonStartManagerProvider = nonStartManagerProvider;
   }

   /**
    * This static entry point only wraps the providers; nothing is resolved until get() runs.
    */
   public static ImpactManagerAccessorImpl_Factory create(
      javax.inject.Provider envProvider,
      javax.inject.Provider contextProvider,
      javax.inject.Provider crashTriggersProvider,
      javax.inject.Provider retryDelayProvider,
      javax.inject.Provider crashSettingsProvider,
      javax.inject.Provider sensorFlowInfoProvider,
      javax.inject.Provider nonStartManagerProvider
   ) {
      return new ImpactManagerAccessorImpl_Factory(envProvider, contextProvider, crashTriggersProvider,
         retryDelayProvider, crashSettingsProvider, sensorFlowInfoProvider, nonStartManagerProvider);
   }

   /**
    * The argument order must match the ImpactManagerAccessorImpl constructor exactly, and get()
    * relies on that order.
    */
   public static ImpactManagerAccessorImpl newInstance(
      CoreEnv env,
      Context context,
      CrashModuleTriggers triggers,
      ImpactUploadRetryDelayProvider retryDelayProvider,
      CrashSettings settings,
      SensorFlowInfoProvider sensorFlowInfoProvider,
      NonStartManagerInterface nonStartManager
   ) {
      return new ImpactManagerAccessorImpl(env, context, triggers, retryDelayProvider, settings,
         sensorFlowInfoProvider, nonStartManager);
   }
}
