package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

import app.sensor.p2_2;

/**
 * Captures the four dependencies once. Every create() builds a new LegacyBtScanBootstrapper that
 * shares these same instances.
 */
public final class LegacyBtScanBootstrapperFactory {
   private final CoreEnv coreEnv;
   private final TagEnv tagEnv;
   private final BtScan8WorkScheduler btScan8WorkScheduler;
   private final NonStartManagerInterface nonStartManager;

   public LegacyBtScanBootstrapperFactory(CoreEnv coreEnv, TagEnv tagEnv, BtScan8WorkScheduler btScan8WorkScheduler, NonStartManagerInterface nonStartManager) {
      p2_2.B(coreEnv, "coreEnv");
      p2_2.B(tagEnv, "tagEnv");
      p2_2.B(btScan8WorkScheduler, "btScan8WorkScheduler");
      p2_2.B(nonStartManager, "nonStartManager");
      this.coreEnv = coreEnv;
      this.tagEnv = tagEnv;
      this.btScan8WorkScheduler = btScan8WorkScheduler;
      this.nonStartManager = nonStartManager;
   }

   public final LegacyBtScanBootstrapper create() {
      return new LegacyBtScanBootstrapper(this.coreEnv, this.tagEnv, this.btScan8WorkScheduler, this.nonStartManager);
   }
}
