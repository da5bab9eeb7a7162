package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

/**
 * Builds a LegacyBtScanBootstrapperFactory, not a bootstrapper. Each get() resolves the providers
 * and returns a new factory.
 */
public final class LegacyBtScanBootstrapperFactory_Factory implements G4.c_2 {
   private final U4.a_2 coreEnvProvider;
   private final U4.a_2 tagEnvProvider;
   private final U4.a_2 btScan8WorkSchedulerProvider;
   private final U4.a_2 nonStartManagerProvider;

   @Override
   public LegacyBtScanBootstrapperFactory get() {
      // The resolved values become fixed inside the returned factory, so later bootstrappers made
      // from it never see fresh provider results.
      return newInstance((CoreEnv)this.coreEnvProvider.get(), (TagEnv)this.tagEnvProvider.get(),
         (BtScan8WorkScheduler)this.btScan8WorkSchedulerProvider.get(),
         (NonStartManagerInterface)this.nonStartManagerProvider.get());
   }

   public LegacyBtScanBootstrapperFactory_Factory(final U4.a_2 coreEnvProvider,
      final U4.a_2 tagEnvProvider,
      final U4.a_2 btScan8WorkSchedulerProvider,
      final U4.a_2 nonStartManagerProvider) {
      this.coreEnvProvider = coreEnvProvider;
      this.tagEnvProvider = tagEnvProvider;
      this.btScan8WorkSchedulerProvider = btScan8WorkSchedulerProvider;
      this.nonStartManagerProvider = nonStartManagerProvider;
   }

   public static LegacyBtScanBootstrapperFactory_Factory create(
      U4.a_2 coreEnvProvider,
      U4.a_2 tagEnvProvider,
      U4.a_2 btScan8WorkSchedulerProvider,
      U4.a_2 nonStartManagerProvider
   ) {
      return new LegacyBtScanBootstrapperFactory_Factory(coreEnvProvider, tagEnvProvider,
         btScan8WorkSchedulerProvider, nonStartManagerProvider);
   }

   /**
    * The parameter order matches the LegacyBtScanBootstrapperFactory constructor, and all four
    * providers share one type.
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
