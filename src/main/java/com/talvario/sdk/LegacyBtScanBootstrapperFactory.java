/*
 * Holds the four dependencies a LegacyBtScanBootstrapper needs and builds one on demand. The
 * constructor rejects any null argument through checkNotNullParameter. create() passes the stored
 * references, in the same order, to a new LegacyBtScanBootstrapper. Each create() call returns a
 * fresh bootstrapper, but every one of them shares the same four dependency objects held here.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;


public final class LegacyBtScanBootstrapperFactory {
   private final CoreEnv coreEnv;
   private final TagEnv tagEnv;
   private final BtScan8WorkScheduler btScan8WorkScheduler;
   private final NonStartManagerInterface nonStartManager;

   public LegacyBtScanBootstrapperFactory(CoreEnv coreEnv, TagEnv tagEnv, BtScan8WorkScheduler btScan8WorkScheduler, NonStartManagerInterface nonStartManager) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coreEnv, "coreEnv");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagEnv, "tagEnv");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(btScan8WorkScheduler, "btScan8WorkScheduler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonStartManager, "nonStartManager");
      this.coreEnv = coreEnv;
      this.tagEnv = tagEnv;
      this.btScan8WorkScheduler = btScan8WorkScheduler;
      this.nonStartManager = nonStartManager;
   }

   public final LegacyBtScanBootstrapper create() {
      return new LegacyBtScanBootstrapper(this.coreEnv, this.tagEnv, this.btScan8WorkScheduler, this.nonStartManager);
   }
}
