/*
 * Supplies LegacyBtScanBootstrapperFactory to Dagger. create() stores four providers, and get()
 * resolves them in order, casts each one and passes them to newInstance, which builds a new
 * factory object per call. The resulting factory then keeps those four dependencies for every
 * bootstrapper it makes.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

public final class LegacyBtScanBootstrapperFactory_Factory implements dagger.internal.Factory {
   private final javax.inject.Provider coreEnvProvider;
   private final javax.inject.Provider tagEnvProvider;
   private final javax.inject.Provider btScan8WorkSchedulerProvider;
   private final javax.inject.Provider nonStartManagerProvider;

   @Override
   public LegacyBtScanBootstrapperFactory get() {
      // A provider returning null is not caught here. It is caught by the null checks in the
      // LegacyBtScanBootstrapperFactory constructor, which throw before any object is returned.
      return newInstance((CoreEnv)this.coreEnvProvider.get(), (TagEnv)this.tagEnvProvider.get(),
         (BtScan8WorkScheduler)this.btScan8WorkSchedulerProvider.get(),
         (NonStartManagerInterface)this.nonStartManagerProvider.get());
   }

   public LegacyBtScanBootstrapperFactory_Factory(final javax.inject.Provider coreEnvProvider,
      final javax.inject.Provider tagEnvProvider,
      final javax.inject.Provider btScan8WorkSchedulerProvider,
      final javax.inject.Provider nonStartManagerProvider) {
      this.coreEnvProvider = coreEnvProvider;
      this.tagEnvProvider = tagEnvProvider;
      this.btScan8WorkSchedulerProvider = btScan8WorkSchedulerProvider;
      this.nonStartManagerProvider = nonStartManagerProvider;
   }

   public static LegacyBtScanBootstrapperFactory_Factory create(
      javax.inject.Provider coreEnvProvider,
      javax.inject.Provider tagEnvProvider,
      javax.inject.Provider btScan8WorkSchedulerProvider,
      javax.inject.Provider nonStartManagerProvider
   ) {
      return new LegacyBtScanBootstrapperFactory_Factory(coreEnvProvider, tagEnvProvider,
         btScan8WorkSchedulerProvider, nonStartManagerProvider);
   }

   /**
    * This can be used without Dagger when the four dependencies are already at hand; the argument
    * order follows the constructor.
    */
   public static LegacyBtScanBootstrapperFactory newInstance(
      CoreEnv coreEnv,
      TagEnv tagEnv,
      BtScan8WorkScheduler scheduler,
      NonStartManagerInterface nonStartManager
   ) {
      return new LegacyBtScanBootstrapperFactory(coreEnv, tagEnv, scheduler, nonStartManager);
   }
}
