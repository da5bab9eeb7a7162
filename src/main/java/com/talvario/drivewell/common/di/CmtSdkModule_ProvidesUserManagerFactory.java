/*
 * Dagger factory for the UserManager binding. It keeps the module and a context provider and
 * builds the value through the module's providesUserManager.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.talvario.sdk.UserManager;

import javax.inject.Provider;

public final class CmtSdkModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  private final CmtSdkModule module;

  private final Provider<Context> contextProvider;


  public CmtSdkModule_ProvidesUserManagerFactory(CmtSdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    // The context provider is read on every call, so each get() is a fresh call into the module.
    return providesUserManager(module, contextProvider.get());
  }

  public static CmtSdkModule_ProvidesUserManagerFactory create(CmtSdkModule module, Provider<Context> contextProvider) {
    return new CmtSdkModule_ProvidesUserManagerFactory(module, contextProvider);
  }

  /**
   * Shared by get() and by direct callers in component code. A null return from the module fails
   * here with a NullPointerException.
   */
  public static UserManager providesUserManager(CmtSdkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesUserManager(context));
  }
}
