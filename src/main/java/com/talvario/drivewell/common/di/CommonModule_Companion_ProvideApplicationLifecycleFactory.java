/*
 * Dagger factory for the Lifecycle binding, produced by CommonModule's companion
 * provideApplicationLifecycle.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.Lifecycle;


public final class CommonModule_Companion_ProvideApplicationLifecycleFactory implements Factory<Lifecycle> {

  @Override
  public Lifecycle get() {
    return provideApplicationLifecycle();
  }

  public static CommonModule_Companion_ProvideApplicationLifecycleFactory create() {
    return new CommonModule_Companion_ProvideApplicationLifecycleFactory();
  }

  /**
   * With no dependencies, create() takes no providers. The not-null check still throws if the
   * companion method returns null.
   */
  public static Lifecycle provideApplicationLifecycle() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideApplicationLifecycle());
  }
}
