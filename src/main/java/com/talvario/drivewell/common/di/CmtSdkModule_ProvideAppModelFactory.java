/*
 * Dagger factory for the SDK Model binding. get() resolves the context and calls the module's
 * provideAppModel, and it fails if that returns null.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.talvario.sdk.Model;

import javax.inject.Provider;

public final class CmtSdkModule_ProvideAppModelFactory implements Factory<Model> {
  private final CmtSdkModule module;

  /**
   * Resolved on each get(), so the context is fetched when the object is provided, not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;


  public CmtSdkModule_ProvideAppModelFactory(CmtSdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Model get() {
    return provideAppModel(module, contextProvider.get());
  }

  public static CmtSdkModule_ProvideAppModelFactory create(CmtSdkModule module, Provider<Context> contextProvider) {
    return new CmtSdkModule_ProvideAppModelFactory(module, contextProvider);
  }

  public static Model provideAppModel(CmtSdkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAppModel(context));
  }
}
