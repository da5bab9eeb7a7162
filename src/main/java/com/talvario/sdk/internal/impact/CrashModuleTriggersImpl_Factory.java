/*
 * Supplies CrashModuleTriggersImpl, which needs no dependencies, so one stateless factory is
 * shared through InstanceHolder while each get() builds a new triggers object.
 */
package com.talvario.sdk.internal.impact;

import dagger.internal.Factory;

public final class CrashModuleTriggersImpl_Factory implements Factory<CrashModuleTriggersImpl> {
  @Override
  public CrashModuleTriggersImpl get() {
    return newInstance();
  }

  public static CrashModuleTriggersImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CrashModuleTriggersImpl newInstance() {
    return new CrashModuleTriggersImpl();
  }

  /**
   * The holder's static field is created when this class is first used, so every create() call
   * returns that same factory.
   */
  public abstract static class InstanceHolder {
    private static final CrashModuleTriggersImpl_Factory INSTANCE = new CrashModuleTriggersImpl_Factory();

    public static CrashModuleTriggersImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
