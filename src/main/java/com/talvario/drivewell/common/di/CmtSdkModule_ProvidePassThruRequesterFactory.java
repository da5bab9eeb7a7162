/*
 * Dagger factory for the PassThruRequester binding. It pairs the module with a context provider
 * and forwards to the module's providePassThruRequester on each call.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.talvario.sdk.PassThruRequester;

import javax.inject.Provider;

public final class CmtSdkModule_ProvidePassThruRequesterFactory implements Factory<PassThruRequester> {
  private final CmtSdkModule module;

  private final Provider<Context> contextProvider;


  public CmtSdkModule_ProvidePassThruRequesterFactory(CmtSdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PassThruRequester get() {
    // The factory keeps no instance; the @Singleton scope on the module method is applied by a
    // caching wrapper around this factory, not here.
    return providePassThruRequester(module, contextProvider.get());
  }

  public static CmtSdkModule_ProvidePassThruRequesterFactory create(CmtSdkModule module, Provider<Context> contextProvider) {
    return new CmtSdkModule_ProvidePassThruRequesterFactory(module, contextProvider);
  }

  /**
   * Static form that generated component code can call directly. A null result from the module
   * throws NullPointerException instead of being injected.
   */
  public static PassThruRequester providePassThruRequester(CmtSdkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePassThruRequester(context));
  }
}
