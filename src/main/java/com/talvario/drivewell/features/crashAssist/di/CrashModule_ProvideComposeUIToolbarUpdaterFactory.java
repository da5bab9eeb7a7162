/*
 * Static provider that obtains the toolbar updater binding from CrashModule.
 */
package com.talvario.drivewell.features.crashAssist.di;

import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater;
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdaterImpl;
import dagger.internal.Preconditions;

public final class CrashModule_ProvideComposeUIToolbarUpdaterFactory {
  private CrashModule_ProvideComposeUIToolbarUpdaterFactory() {
  }

  public static ComposeUIToolbarUpdater provideComposeUIToolbarUpdater(ComposeUIToolbarUpdaterImpl impl) {
    // CrashModule.INSTANCE is the Kotlin object's singleton. A null from the provider throws
    // NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(CrashModule.INSTANCE.provideComposeUIToolbarUpdater(impl));
  }
}
