/*
 * Supplies LegacyBtScanBootstrapper to Dagger from four providers, following the same path as the
 * factory classes beside it: store the providers, resolve them, cast the values and construct. It
 * reaches the same constructor that LegacyBtScanBootstrapperFactory.create() uses. The difference
 * is that it resolves the providers afresh on each get() instead of reusing dependencies captured
 * once.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

public final class LegacyBtScanBootstrapper_Factory implements dagger.internal.Factory {
   private final javax.inject.Provider coreEnvProvider;
   private final javax.inject.Provider tagEnvProvider;
   private final javax.inject.Provider btScan8WorkSchedulerProvider;
   private final javax.inject.Provider nonStartManagerProvider;

   @Override
   public LegacyBtScanBootstrapper get() {
      // Every call builds a new LegacyBtScanBootstrapper. Whether the four dependencies are shared
      // between calls depends on the providers.
      return newInstance((CoreEnv)this.coreEnvProvider.get(), (TagEnv)this.tagEnvProvider.get(),
         (BtScan8WorkScheduler)this.btScan8WorkSchedulerProvider.get(),
         (NonStartManagerInterface)this.nonStartManagerProvider.get());
   }

   public LegacyBtScanBootstrapper_Factory(final javax.inject.Provider coreEnvProvider,
      final javax.inject.Provider tagEnvProvider,
      final javax.inject.Provider btScan8WorkSchedulerProvider,
      final javax.inject.Provider nonStartManagerProvider) {
      this.coreEnvProvider = coreEnvProvider;
      this.tagEnvProvider = tagEnvProvider;
      this.btScan8WorkSchedulerProvider = btScan8WorkSchedulerProvider;
      this.nonStartManagerProvider = nonStartManagerProvider;
   }

   public static LegacyBtScanBootstrapper_Factory create(
      javax.inject.Provider coreEnvProvider,
      javax.inject.Provider tagEnvProvider,
      javax.inject.Provider btScan8WorkSchedulerProvider,
      javax.inject.Provider nonStartManagerProvider
   ) {
      return new LegacyBtScanBootstrapper_Factory(coreEnvProvider, tagEnvProvider,
         btScan8WorkSchedulerProvider, nonStartManagerProvider);
   }

   /**
    * The argument order must match the LegacyBtScanBootstrapper constructor, which is the same
    * order LegacyBtScanBootstrapperFactory.create() passes.
    */
   public static LegacyBtScanBootstrapper newInstance(
      CoreEnv coreEnv,
      TagEnv tagEnv,
      BtScan8WorkScheduler scheduler,
      NonStartManagerInterface nonStartManager
   ) {
      return new LegacyBtScanBootstrapper(coreEnv, tagEnv, scheduler, nonStartManager);
   }
}
