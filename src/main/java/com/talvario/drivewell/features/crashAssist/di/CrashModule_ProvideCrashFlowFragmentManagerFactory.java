/*
 * Static provider that binds CrashFlowFragmentManagerImpl as CrashFlowFragmentManager through
 * CrashModule.
 */
package com.talvario.drivewell.features.crashAssist.di;

import com.talvario.drivewell.features.crashAssist.data.service.CrashFlowFragmentManager;
import com.talvario.drivewell.features.crashAssist.data.service.CrashFlowFragmentManagerImpl;
import dagger.internal.Preconditions;

public final class CrashModule_ProvideCrashFlowFragmentManagerFactory {
  /**
   * Cannot be instantiated; callers use the static method.
   */
  private CrashModule_ProvideCrashFlowFragmentManagerFactory() {
  }

  public static CrashFlowFragmentManager provideCrashFlowFragmentManager(CrashFlowFragmentManagerImpl impl) {
    // A null result fails with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(CrashModule.INSTANCE.provideCrashFlowFragmentManager(impl));
  }
}
