/*
 * Dagger factory for DefaultCoreEnv. get reads the context provider on every call and builds a new
 * DefaultCoreEnv through newInstance, and create is the static entry point that the graph uses.
 */
package com.talvario.sdk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCoreEnv_Factory implements Factory<DefaultCoreEnv> {
  private final Provider<Context> contextProvider;

  public DefaultCoreEnv_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DefaultCoreEnv on every call. Nothing is cached at this level.
   */
  @Override
  public DefaultCoreEnv get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultCoreEnv_Factory create(Provider<Context> contextProvider) {
    return new DefaultCoreEnv_Factory(contextProvider);
  }

  public static DefaultCoreEnv newInstance(Context context) {
    return new DefaultCoreEnv(context);
  }
}
