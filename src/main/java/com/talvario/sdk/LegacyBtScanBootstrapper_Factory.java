package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

/**
 * Builds a LegacyBtScanBootstrapper directly and resolves the four providers on each get().
 * LegacyBtScanBootstrapperFactory, by contrast, reuses dependencies it captured once.
 */
public final class LegacyBtScanBootstrapper_Factory implements G4.c_2 {
   private final U4.a_2 coreEnvProvider;
   private final U4.a_2 tagEnvProvider;
   private final U4.a_2 btScan8WorkSchedulerProvider;
   private final U4.a_2 nonStartManagerProvider;

   @Override
   public LegacyBtScanBootstrapper get() {
      return newInstance((CoreEnv)this.coreEnvProvider.get(), (TagEnv)this.tagEnvProvider.get(),
         (BtScan8WorkScheduler)this.btScan8WorkSchedulerProvider.get(),
         (NonStartManagerInterface)this.nonStartManagerProvider.get());
   }

   public LegacyBtScanBootstrapper_Factory(final U4.a_2 coreEnvProvider,
      final U4.a_2 tagEnvProvider,
      final U4.a_2 btScan8WorkSchedulerProvider,
      final U4.a_2 nonStartManagerProvider) {
      this.coreEnvProvider = coreEnvProvider;
      this.tagEnvProvider = tagEnvProvider;
      this.btScan8WorkSchedulerProvider = btScan8WorkSchedulerProvider;
      this.nonStartManagerProvider = nonStartManagerProvider;
   }

   /**
    * All four parameters share one type, so a swapped argument still compiles; keep the
    * constructor's order.
    */
   public static LegacyBtScanBootstrapper_Factory create(
      U4.a_2 coreEnvProvider,
      U4.a_2 tagEnvProvider,
      U4.a_2 btScan8WorkSchedulerProvider,
      U4.a_2 nonStartManagerProvider
   ) {
      return new LegacyBtScanBootstrapper_Factory(coreEnvProvider, tagEnvProvider,
         btScan8WorkSchedulerProvider, nonStartManagerProvider);
   }

   public static LegacyBtScanBootstrapper newInstance(
      CoreEnv coreEnv,
      TagEnv tagEnv,
      BtScan8WorkScheduler scheduler,
      NonStartManagerInterface nonStartManager
   ) {
      return new LegacyBtScanBootstrapper(coreEnv, tagEnv, scheduler, nonStartManager);
   }
}
